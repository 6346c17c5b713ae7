/*
 * Error handler for contact editing that passes the throwable to the presenter's shared
 * handleError.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class OnContactEditedOnError(private val presenter: ContactsAndChatsPresenter) :
    suspend (FlowCollector<Contact>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Contact>,
        e: Throwable
    ) {
        presenter.handleError(e)
    }
}
