/*
 * Declares operations for a contractor company detail: load a company or a contact by id, and
 * reassign the company's responsible employee, each delivered as a Flow.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCompany
import kotlinx.coroutines.flow.Flow

interface ContactContractorDetailModel {

    suspend fun loadCompany(companyId: Int): Flow<ContactCompany>

    suspend fun loadContact(contactId: Int): Flow<Contact>

    suspend fun changeResponsible(companyId: Int, employeeId: Int): Flow<ContactCompany>
}
