/*
 * Converts a network CountryDto into a domain Country; a missing alpha2Code defaults to "BY" and a
 * missing hasValidation to false, and name is copied unchanged.
 */
package com.dortevel.android.data.mapper.common

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.common.CountryDto
import com.dortevel.android.domain.entities.common.Country
import com.dortevel.components.ext.orElse

object CountryResponseMapper : Mapper<Country, CountryDto>() {

    override fun fromDto(dto: CountryDto): Country {
        return Country(
            dto.id,
            dto.name,
            dto.alpha2Code.orElse("BY"),
            dto.hasValidation.orElse(false)
        )
    }
}
