/*
 * Stores a negotiation's terms as a Realm object and builds one from a network response. The
 * mapper turns null strings into empty ones and returns an all-default instance when the response
 * itself is null.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.network.io.dto.orders.NegotiationResponseOld
import io.realm.RealmObject
import java.util.Date

open class NegotiationEntity(
    var createdAt: String = "",
    var dateEnd: Date? = null,
    var dateStart: Date? = null,
    var employee: Int = 0,
    var id: Int = 0,
    var location: String = "",
    var locationExact: String = "",
    var price: String = "",
    var priceType: String = "",
    var comment: String = "",
    var quantity: Int = 0,
    var currency: String? = null,
    var vat: String? = null,
    var isPublic: Boolean? = false,
    var contractCreatedAt: Date? = null,
    var contractNumber: String? = null,
    var userPrice: String = ""
) : RealmObject() {

    companion object {
        /**
         * Fields left out of the copy, such as id, employee, quantity, createdAt and priceType,
         * keep their defaults. For example, a response with price and vat both null gives price ""
         * but vat null, because vat is nullable.
         */
        fun map(dto: NegotiationResponseOld?): NegotiationEntity {
            return dto?.let {
                NegotiationEntity(
                    dateEnd = it.dateEnd,
                    dateStart = it.dateStart,
                    comment = it.comment ?: "",
                    location = it.location ?: "",
                    locationExact = it.locationExact ?: "",
                    price = it.price ?: "",
                    vat = it.vat,
                    currency = it.currency,
                    isPublic = it.isPublic,
                    contractCreatedAt = it.contractCreatedAt,
                    contractNumber = it.contractNumber,
                    userPrice = it.userPrice ?: ""
                )
            } ?: NegotiationEntity()
        }
    }
}
