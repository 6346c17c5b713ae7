/*
 * Converts a stored CountryEntity into a domain Country and fills in any missing values.
 */
package com.dortevel.android.data.mapper.common

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.domain.entities.common.Country
import com.dortevel.components.ext.orElse

object CountryNetworkMapper : Mapper<Country, CountryEntity>() {

    override fun fromDto(dto: CountryEntity): Country {
        // A null name becomes an empty string, a null alpha2Code becomes "BY" and a null
        // hasValidation becomes false.
        return Country(
            dto.id,
            dto.name ?: "",
            dto.alpha2Code.orElse("BY"),
            dto.hasValidation.orElse(false)
        )
    }
}
