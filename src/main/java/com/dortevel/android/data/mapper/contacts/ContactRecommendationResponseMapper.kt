/*
 * Builds a ContactRecommendation from its response, keeping the id and passing the nested contact
 * and company through their own short mappers.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.contact.ContactRecommendationResponse
import com.dortevel.android.domain.entities.contact.ContactRecommendation

object ContactRecommendationResponseMapper: Mapper<ContactRecommendation, ContactRecommendationResponse>() {

    override fun fromDto(dto: ContactRecommendationResponse) = ContactRecommendation(
        dto.id,
        contact = ContactShortResponseMapper.fromDto(dto.contact),
        company = ContactCompanyShortResponseMapper.fromDto(dto.company),
    )
}
