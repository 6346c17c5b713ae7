/*
 * Builds a handler that shows the progress indicator as the responsible change flow starts; the
 * completion handler hides it again.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun ContactDetailPresenter.ContactDetailPresenterChangeResponsibleOnStart(): suspend FlowCollector<Contact>.() -> Unit {
    return { viewState.showProgress() }
}
