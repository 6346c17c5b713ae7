/*
 * Hides the presenter's progress indicator when saving a contact completes, whether or not a cause
 * is passed.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SaveContactOnCompletion(
    presenter: ContactCreationPresenter,
    it: FlowCollector<Contact>,
    cause: Throwable?,
) = presenter.viewState.hideProgress()
