/*
 * Error handler for contact loading that passes the throwable to the presenter's shared
 * handleError; the collector argument is unused.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class LoadContactsOnError(private val presenter: ContactsAndChatsPresenter) :
    suspend (FlowCollector<DataWrapper<Contact>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DataWrapper<Contact>>,
        e: Throwable
    ) {
        presenter.handleError(e)
    }
}
