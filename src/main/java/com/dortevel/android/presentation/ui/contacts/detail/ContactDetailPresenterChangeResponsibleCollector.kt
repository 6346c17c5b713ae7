package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun ContactDetailPresenter.ContactDetailPresenterChangeResponsibleCollector(): FlowCollector<Contact> {
    // Each emitted contact replaces the stored one (the latest emission wins) and is shown, so the
    // new responsible appears at once.
    return FlowCollector { value -> setContact(value) }
}
