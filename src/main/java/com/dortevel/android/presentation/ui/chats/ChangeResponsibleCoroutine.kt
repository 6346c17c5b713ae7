/*
 * Makes the current user responsible for a contact that has none, sending errors to the presenter;
 * emitted values are ignored.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class ChangeResponsibleCoroutine(
    private val contact: Contact,
    private val presenter: ContactsAndChatsPresenter
) {
    suspend fun run() {
        // Any existing responsible is kept, and no request is made.
        if(contact.responsible != null) {
            return
        }
        presenter.contactDetailModel
            .changeResponsible(contact.id, presenter.currentUserId)
            .catch { throwable ->
                presenter.handleError(throwable)
            }
            .collect()
    }
}
