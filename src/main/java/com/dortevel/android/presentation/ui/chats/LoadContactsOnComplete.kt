/*
 * Completion handler for contact loading. Only when isRefresh is true does it scroll the list to
 * the top and hide progress; paged loads leave the view unchanged.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class LoadContactsOnComplete(private val presenter: ContactsAndChatsPresenter, private val isRefresh: Boolean) :
    suspend (FlowCollector<DataWrapper<Contact>>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<DataWrapper<Contact>>,
        e: Throwable?
    ) {
        // The throwable is ignored, so on a refresh these steps run after both success and
        // failure, matching the progress shown in LoadContactsOnStart.
        if (isRefresh) {
            with(presenter.viewState) {
                scrollToTop()
                hideProgress()
            }
        }
    }
}
