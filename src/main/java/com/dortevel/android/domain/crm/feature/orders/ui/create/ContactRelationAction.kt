/*
 * Adds a contact relation to the order being created, keyed by the id as text: id 7 gives "7".
 * vendorId, additionalInfo and guid go unused.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import com.dortevel.feature.orders.create.domain.entity.OrderRelationEntity
import com.dortevel.feature.relations.domain.entity.RelationKind

class ContactRelationAction(private val fragment: OrderCreationFragment) :
    (String, Int, Int, String?, Boolean) -> Unit {
    override fun invoke(title: String, id: Int, vendorId: Int, additionalInfo: String?, guid: Boolean) {
        fragment.viewModel.addRelation(title, OrderRelationEntity(id.toString(), RelationKind.CONTACT.value))
    }
}
