/*
 * Persists a currency code under a string key generated at construction. fromDto copies the code
 * as it is, including null.
 */
package com.dortevel.android.data.database.common

import com.dortevel.android.data.network.io.dto.common.CurrencyDto
import com.dortevel.utils.getRandomId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CurrencyEntity : RealmObject() {

    @PrimaryKey
    var id: String = getRandomId()

    var code: String? = ""

    companion object {
        fun fromDto(dto: CurrencyDto) = CurrencyEntity().apply {
            code = dto.code
        }
    }
}
