/*
 * Archives the presenter's current contact by collecting the model's archive flow, with progress
 * shown when the flow starts and hidden when it completes. A thrown error goes to the presenter's
 * handleError. A successful response refreshes the contact and shows a success snackbar, and an
 * unsuccessful one shows the parsed error text.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.R
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.network.error_handling.parseError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Archives current contact.
 */
internal class ChannelChatDetailPresenterArchiveRoutine(
    private val presenter: ChannelChatDetailPresenter
) {

    suspend fun run() {
        // Does nothing when no contact is loaded.
        presenter.contact?.let { contact ->
            presenter.contactDetailModel.archiveContact(contact.id)
                .onStart { presenter.viewState.showProgress() }
                .onCompletion { presenter.viewState.hideProgress() }
                .catch { cause -> presenter.handleError(cause) }
                .collect { response ->
                    if (response.isSuccessful) {
                        presenter.refreshContact()
                        presenter.viewState.snackBarSuccessLong(R.string.contact_status_changed)
                    } else {
                        // Shows the message parsed under the nonFieldErrors key, or an empty
                        // string when parsing returns null.
                        presenter.viewState.snackBarLong(
                            response.parseError("nonFieldErrors") ?: emptyString()
                        )
                    }
                }
        }
    }
}
