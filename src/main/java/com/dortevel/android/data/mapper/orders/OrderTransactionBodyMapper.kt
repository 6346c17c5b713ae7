/*
 * Builds a transaction request by filling a default-constructed TransactionRequest with the
 * action's value as a string and its receipt time.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.orders.TransactionRequest
import com.dortevel.android.domain.entities.orders.OrderTransactionAction

object OrderTransactionBodyMapper: Mapper<OrderTransactionAction, TransactionRequest>() {
    override fun fromBusiness(business: OrderTransactionAction) = kotlin.run {
        TransactionRequest().apply {
            value = business.value.toString()
            receivedAt = business.receivedAt
        }
    }
}
