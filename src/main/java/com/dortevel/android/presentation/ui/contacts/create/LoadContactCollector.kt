/*
 * Copies each emitted Contact into the presenter's editable state and passes it to the view to
 * show. The view receives the contact before the name, phone, email and company fields are copied.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.vo.Address
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.enums.contacts.ContactKind
import kotlinx.coroutines.flow.FlowCollector

internal class LoadContactCollector(
    private val presenter: ContactCreationPresenter
) : FlowCollector<Contact> {
    override suspend fun emit(value: Contact) {
        with(presenter) {
            contact = value
            // Any non-null company makes this a company contact; a contact without one is treated
            // as an individual.
            contactKind = if (value.company == null) ContactKind.INDIVIDUAL else ContactKind.COMPANY
            viewState.showContact(value)
            firstName = value.firstName
            lastName = value.lastName
            middleName = value.middleName
            birthday = value.birthday
            address = value.address
            position = value.position
            // Only phone slot 0 is set, and only when the contact has a phone.
            value.phone?.let { phones[0] = Phone(it) }
            // Emails are written by position, so two loaded emails overwrite indices 0 and 1.
            value.emails.forEachIndexed { index, email -> emails[index] = email }
            value.company?.let {
                country = it.country
                companyId = it.id
                companyTitle = it.title
                companyVatNumber = it.vatNumber
                companyFoundationDate = it.foundationDate
                companyAddress = it.address?.let(::Address)
            }
        }
    }
}
