/*
 * Archives one contact through the presenter's contact detail model and reports the result on the
 * presenter's view state. Progress is shown when collection starts and hidden on completion,
 * including after an error, because onCompletion sits upstream of catch; errors go to the
 * presenter's handler.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.R
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.network.error_handling.parseError
import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class ArchiveContactFlowCollection(
    private val presenter: ContactsAndChatsPresenter,
    private val contact: Contact
) {

    suspend fun run() {
        presenter.contactDetailModel
            .archiveContact(contact.id)
            .onStart { presenter.viewState.showProgress() }
            .onCompletion { presenter.viewState.hideProgress() }
            .catch { throwable ->
                presenter.handleError(throwable)
            }
            .collect { response ->
                if (response.isSuccessful) {
                    // Only a successful response records this contact as the last opened one.
                    presenter.lastOpenedContactId = contact.id
                    presenter.viewState.snackBarSuccessLong(R.string.contact_status_changed)
                } else {
                    // A failed response shows the parsed nonFieldErrors message, or an empty
                    // string when parsing yields null.
                    presenter.viewState.snackBarLong(
                        response.parseError("nonFieldErrors") ?: emptyString()
                    )
                }
            }
    }
}
