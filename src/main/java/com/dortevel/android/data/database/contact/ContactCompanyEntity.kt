/*
 * Stores a contact company as a Realm object keyed by id, with a nested workspace, a responsible
 * employee and a list of contact persons. fromDto builds it from a ContactCompanyDTO, converting
 * the nested workspace and responsible objects through their own fromDto methods when present and
 * copying the other fields directly.
 */
package com.dortevel.android.data.database.contact

import com.dortevel.android.data.network.io.dto.contact.ContactCompanyDTO
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContactCompanyEntity(
    @PrimaryKey
    var id: Int = 0,
    var workspace: ContactWorkspaceEntity? = null,
    var responsible: ContactEmployeeEntity? = null,
    var isCustomer: Boolean? = null,
    var createdAt: String? = null,
    var vatNumber: String? = null,
    var swift: String? = null,
    var iban: String? = null,
    var title: String? = null,
    var address: String? = null,
    var postCode: String? = null,
    var officeNumber: String? = null,
    var foundationDate: String? = null,
    var contacts: RealmList<ContactCompanyEmployeeEntity>? = null
) : RealmObject() {
    companion object {
        /**
         * contacts is not passed, so a company built here keeps its null contacts default;
         * createdAt is stored as the text returned by toString().
         */
        fun fromDto(dto: ContactCompanyDTO): ContactCompanyEntity  = ContactCompanyEntity(
            id = dto.id,
            workspace = dto.workspace?.let { ContactWorkspaceEntity.fromDto(it) },
            responsible = dto.responsible?.let { ContactEmployeeEntity.fromDto(it) },
            isCustomer = dto.isCustomer,
            createdAt = dto.createdAt.toString(),
            vatNumber = dto.vatNumber,
            swift = dto.swift,
            iban = dto.iban,
            title = dto.title,
            address = dto.address,
            postCode = dto.postCode,
            officeNumber = dto.officeNumber,
            foundationDate = dto.foundationDate
        )
    }
}
