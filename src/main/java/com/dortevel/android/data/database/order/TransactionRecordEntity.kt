/*
 * Stores a transaction record in Realm, keyed by id, with a chat id, currency, value string and
 * three optional timestamps; map copies a TransactionRecordDto into it field by field.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.network.io.dto.orders.TransactionRecordDto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class TransactionRecordEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0

    var chat: Int = 0
    var currency: String = ""
    var value: String = ""
    var receivedAt: Date? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null

    init {
        currency = ""
        value = ""
    }

    companion object {
        fun map(dto: TransactionRecordDto): TransactionRecordEntity {
            return TransactionRecordEntity().apply {
                id = dto.id
                chat = dto.chat
                currency = dto.currency
                // A missing value becomes an empty string, while the timestamps stay null whenever
                // the DTO lacks them.
                value = dto.value ?: ""
                receivedAt = dto.receivedAt
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }
}
