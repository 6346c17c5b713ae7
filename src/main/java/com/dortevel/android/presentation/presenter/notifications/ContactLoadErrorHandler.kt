package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the contact lookup that opens a notification's contact.
 */
internal fun contactLoadErrorHandler(
    presenter: WorkspaceNotificationsPresenter
): suspend FlowCollector<Contact>.(Throwable) -> Unit = { presenter.handleError(it) }
