/*
 * Adds an order status relation to the order being created. The relation is keyed by
 * additionalInfo, or by vendorId as text when that is null: null and 5 give "5". id and guid go
 * unused.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import com.dortevel.feature.orders.create.domain.entity.OrderRelationEntity
import com.dortevel.feature.relations.domain.entity.RelationKind

class OrderStatusRelationAction(private val fragment: OrderCreationFragment) : (String, Int, Int, String?, Boolean) -> Unit {
    override fun invoke(
        title: String,
        id: Int,
        vendorId: Int,
        additionalInfo: String?,
        guid: Boolean
    ) {
        fragment.viewModel.addRelation(
            title,
            OrderRelationEntity(
                additionalInfo ?: vendorId.toString(),
                RelationKind.ORDER_STATUS.value,
            )
        )
    }
}
