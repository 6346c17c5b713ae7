/*
 * Stores a workspace's bank details as a Realm object and builds one from a network
 * BankDetailsResponse, copying its four nullable fields unchanged.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.network.io.dto.workspace.BankDetailsResponse
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class BankDetailsRealm(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var additionalInfo: String? = null,
    var currency: String? = null,
    var swift: String? = null,
    var iban: String? = null
) : RealmObject() {

    companion object {
        /**
         * The response supplies no id, so each call gets a new random UUID primary key from the
         * constructor default.
         */
        fun fromResponse(response: BankDetailsResponse): BankDetailsRealm {
            return BankDetailsRealm(
                additionalInfo = response.additionalInfo,
                currency = response.currency,
                swift = response.swift,
                iban = response.iban,
            )
        }
    }
}
