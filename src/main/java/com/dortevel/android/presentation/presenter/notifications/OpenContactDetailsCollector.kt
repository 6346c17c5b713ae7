/*
 * Flow collector that turns each emitted Contact into navigation, asking the presenter's view to
 * open the contact details screen for its id.
 */
package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.domain.entities.contact.Contact

import kotlinx.coroutines.flow.FlowCollector

class OpenContactDetailsCollector(private val presenter: WorkspaceNotificationsPresenter) :
    FlowCollector<Contact> {

    override suspend fun emit(value: Contact) {
        presenter.viewState.openContactDetailsScreen(value.id)
    }
}
