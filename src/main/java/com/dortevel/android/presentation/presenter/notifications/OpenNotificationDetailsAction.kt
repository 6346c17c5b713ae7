/*
 * Opens contact details for the chat a notification came from, or shows a not-found snackbar when
 * the notification carries no chat uid.
 */
package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.R
import com.dortevel.android.data.database.notifications.NotificationRealm

import kotlinx.coroutines.flow.catch

class OpenNotificationDetailsAction(
    private val notification: NotificationRealm,
    private val presenter: WorkspaceNotificationsPresenter
) {

    suspend operator fun invoke() {
        val notificationInfo = notification.info
        // The safe call makes a missing info object and a missing chat uid both take this branch.
        if (notificationInfo?.channelChatUid == null) {
            presenter.viewState.snackBarLong(R.string.not_found)
            return
        }

        // Load errors go to contactLoadErrorHandler; each emitted contact opens its details screen
        // through OpenContactDetailsCollector.
        presenter.contactDetailModel
            .loadContactByChat(notification.info?.channelChatUid!!)
            .catch(contactLoadErrorHandler(presenter))
            .collect(OpenContactDetailsCollector(presenter))
    }
}
