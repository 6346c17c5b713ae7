/*
 * Start handler for contact loading that, only for a refresh, resets paging state and shows the
 * progress indicator.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class LoadContactsOnStart(private val presenter: ContactsAndChatsPresenter, private val isRefresh: Boolean) :
    suspend (FlowCollector<DataWrapper<Contact>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DataWrapper<Contact>>) {
        if (isRefresh) {
            // The presenter offset and the view's offset are both set back to zero so the
            // refreshed load begins from the first page.
            presenter.offset = 0
            with(presenter.viewState) {
                resetOffset()
                showProgress()
            }
        }
    }
}
