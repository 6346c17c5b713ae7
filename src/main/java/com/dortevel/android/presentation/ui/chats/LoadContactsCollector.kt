/*
 * Applies one page of loaded contacts to the presenter. It sets the load-more flag, picks which
 * empty-state view to show, updates the counter and the list, records each contact's chats, and
 * joins their chat rooms. When isRefresh is true, the stored contacts are replaced; otherwise they
 * are appended.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class LoadContactsCollector(private val presenter: ContactsAndChatsPresenter, private val isRefresh: Boolean) :
    FlowCollector<DataWrapper<Contact>> {

    override suspend fun emit(value: DataWrapper<Contact>) {
        with(presenter) {
            // A full page of 10 means more contacts may follow
            shouldLoadMore = value.data.size == 10

            when {
                value.data.isEmpty() -> {
                    when {
                        // For example, an empty page with query "ann" or with an active filter
                        // shows the no-search-results view rather than the no-contacts view.
                        !searchQuery.isBlankOrEmpty() || filterManager.isFilterApplied() -> {
                            viewState.changeVisibilityNoSearchResultView(true)
                        }
                        // This is reached only when the query is blank and no filter is applied.
                        searchQuery.isBlankOrEmpty() -> {
                            viewState.changeVisibilityNoContactsView(true)
                        }
                    }
                }
                else -> viewState.changeVisibilityNoContactsView(false)
            }
            viewState.setupContactsCounter(value.count)
            viewState.showContacts(isRefresh, value.data, currentUserId)
            // This flattens the chats of every contact on the page, so 3 contacts with 2 chats
            // each add 6 entries.
            contactsChats.addAll(value.data.flatMap { it.chats })
            joinChatRooms(value.data)

            // Clearing happens after the view is updated but before addAll, so a refresh leaves
            // only this page in the list.
            if (isRefresh) {
                contacts.clear()
            }

            contacts.addAll(value.data)
        }
    }
}
