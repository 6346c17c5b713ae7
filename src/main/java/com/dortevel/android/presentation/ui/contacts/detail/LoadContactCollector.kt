/*
 * Forwards each Contact the flow emits to the presenter's setContact, making one call per emitted
 * value.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class LoadContactCollector(private val presenter: ContactDetailPresenter) : FlowCollector<Contact> {

    override suspend fun emit(value: Contact) {
        presenter.setContact(value)
    }
}
