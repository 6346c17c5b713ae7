package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
private fun ContactDetailPresenter.ContactDetailPresenterChangeResponsibleCollector(): FlowCollector<Contact> {
    // Each emitted contact overwrites contact, so the latest emission wins.
    return FlowCollector { value -> contact = value }
}
