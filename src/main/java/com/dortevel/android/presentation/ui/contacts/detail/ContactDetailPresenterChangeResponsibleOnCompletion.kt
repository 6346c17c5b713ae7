/*
 * Builds a handler that hides the progress indicator once the responsible change flow ends; the
 * lambda ignores the completion cause.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun ContactDetailPresenter.ContactDetailPresenterChangeResponsibleOnCompletion(): suspend FlowCollector<Contact>.(cause: Throwable?) -> Unit {
    return { viewState.hideProgress() }
}
