/*
 * Copies a transaction record into the domain OrderTransaction, renaming chat to chatId.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.orders.TransactionRecordDto
import com.dortevel.android.domain.entities.orders.OrderTransaction

object OrderTransactionResponseMapper: Mapper<OrderTransaction, TransactionRecordDto>() {
    /**
     * A null value becomes an empty string; every other field is passed through unchanged.
     */
    override fun fromDto(dto: TransactionRecordDto) =
        OrderTransaction(
            id = dto.id,
            chatId = dto.chat,
            currency = dto.currency,
            value = dto.value.orEmpty(),
            receivedAt = dto.receivedAt,
            createdAt = dto.createdAt,
            updatedAt = dto.updatedAt
        )
}
