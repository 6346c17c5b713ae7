/*
 * Converts a ContactCompanyDTO into a domain ContactCompany. It turns the kind string into an
 * enum, builds the nested Country and the responsible employee, parses the foundation date and
 * fills in missing values.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.contact.ContactCompanyDTO
import com.dortevel.android.domain.entities.common.Country
import com.dortevel.android.domain.entities.contact.ContactCompany
import com.dortevel.android.domain.entities.contact.ContactCompanyKind
import com.dortevel.android.domain.entities.contact.ContactCompanyPermission
import com.dortevel.components.ext.orElse
import com.dortevel.utils.DateMapper
import java.util.Date

/**
 * Missing values are filled in: title becomes "-", isIndividual false, totalEmployees 0, createdAt
 * the current time and the view permission false. The fifth argument is always null.
 */
object ContactCompanyResponseMapper : Mapper<ContactCompany, ContactCompanyDTO>() {

    /**
     * kind must match "contractor", "customer" or "both" exactly, so null or any other string, for
     * example "Customer", gives UNDEFINED. The Country gets the same defaults as in
     * CountryResponseMapper.
     */
    override fun fromDto(dto: ContactCompanyDTO): ContactCompany = ContactCompany(
        dto.id,
        when (dto.kind) {
            "contractor" -> ContactCompanyKind.CONTRACTOR
            "customer" -> ContactCompanyKind.CUSTOMER
            "both" -> ContactCompanyKind.BOTH
            else -> ContactCompanyKind.UNDEFINED
        },
        dto.country?.let { country ->
            Country(
                id = country.id,
                name = country.name,
                alpha2Code = country.alpha2Code.orElse("BY"),
                hasValidation = country.hasValidation.orElse(false)
            )
        },
        dto.title.orElse("-"),
        null,
        dto.responsible?.let {
            // The responsible employee is mapped by EmployeeShortResponseMapper and stays null
            // when absent. The foundationDate is parsed with the pattern "dd.MM.yyyy", for example
            // "05.03.2020".
            EmployeeShortResponseMapper.fromDto(it)
        },
        dto.isIndividual.orElse(false),
        dto.vatNumber,
        dto.swift,
        dto.iban,
        dto.address,
        dto.postCode,
        dto.basedAct,
        dto.officeNumber,
        dto.headFullNName,
        dto.foundationDate?.let { DateMapper.parse(it, "dd.MM.yyyy") },
        dto.totalEmployees.orElse(0),
        dto.createdAt.orElse(Date()),
        ContactCompanyPermission(dto.permissions?.canViewContactCompany.orElse(false)),
    )
}
