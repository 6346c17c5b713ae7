/*
 * Converts a ContactCompanyShortResponse into a ContactCompanyShort and always builds a Country,
 * because the response's country is read without a null check.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.contact.ContactCompanyShortResponse
import com.dortevel.android.domain.entities.common.Country
import com.dortevel.android.domain.entities.contact.ContactCompanyShort
import com.dortevel.components.ext.orElse

object ContactCompanyShortResponseMapper : Mapper<ContactCompanyShort, ContactCompanyShortResponse>() {

    /**
     * A missing title becomes "-" and isIndividual defaults to false. In the country, alpha2Code
     * defaults to "BY" and hasValidation to false, while vatNumber and the country's id and name
     * pass through unchanged.
     */
    override fun fromDto(dto: ContactCompanyShortResponse): ContactCompanyShort =
        ContactCompanyShort(
            id = dto.id,
            title = dto.title.orElse("-"),
            isIndividual = dto.isIndividual.orElse(false),
            country = Country(
                id = dto.country.id,
                name = dto.country.name,
                alpha2Code = dto.country.alpha2Code.orElse("BY"),
                hasValidation = dto.country.hasValidation.orElse(false)
            ),
            vatNumber = dto.vatNumber
        )
}
