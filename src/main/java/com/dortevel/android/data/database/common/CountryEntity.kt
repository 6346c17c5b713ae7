/*
 * Stores a country in Realm, built from CountryDto. Alpha-2 code constants and the same five-code
 * validation list are kept both as a joined string and as a list.
 */
package com.dortevel.android.data.database.common

import com.dortevel.android.data.network.io.dto.common.CountryDto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CountryEntity(
    @PrimaryKey
    var id: Int = 0,
    var name: String? = "",
    var alpha2Code: String? = "",
    var hasValidation: Boolean = false
) : RealmObject() {

    companion object {
        const val AUSTRALIAN_ALPHA_CODE = "AU"
        const val MOLDOVA_ALPHA_CODE = "MD"
        const val RUSSIA_ALPHA_CODE = "RU"
        const val BELARUS_ALPHA_CODE = "BY"
        const val UKRAINE_ALPHA_CODE = "UA"
        const val KAZAKHSTAN_ALPHA_CODE = "KZ"

        fun fromDto(dto: CountryDto) = CountryEntity().apply {
            id = dto.id
            // name and alpha2Code are copied as they are, so they may be null despite the ""
            // defaults.
            name = dto.name
            alpha2Code = dto.alpha2Code
            // A missing hasValidation is stored as false.
            hasValidation = dto.hasValidation ?: false
        }

        /**
         * Joins the codes to "BY,KZ,MD,RU,UA".
         */
        val validationCountries: String = listOf(
            BELARUS_ALPHA_CODE,
            KAZAKHSTAN_ALPHA_CODE,
            MOLDOVA_ALPHA_CODE,
            RUSSIA_ALPHA_CODE,
            UKRAINE_ALPHA_CODE
        ).joinToString(",")

        /**
         * Holds the same codes in the same order as validationCountries, so an edit to one list
         * must be made to both.
         */
        val validationCountriesList: List<String> = listOf(
            BELARUS_ALPHA_CODE,
            KAZAKHSTAN_ALPHA_CODE,
            MOLDOVA_ALPHA_CODE,
            RUSSIA_ALPHA_CODE,
            UKRAINE_ALPHA_CODE
        )
    }

}
