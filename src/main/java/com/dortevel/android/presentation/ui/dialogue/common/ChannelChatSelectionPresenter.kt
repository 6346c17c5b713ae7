/*
 * Loads channel chats for a search query and pushes them to a bottom selection view, showing
 * progress while loading. Each search cancels the one before it and runs in the presenter's
 * coroutine scope. The shared queryMap is sent along with every load. Errors go to handleError and
 * do not reach the view's list.
 */
package com.dortevel.android.presentation.ui.dialogue.common

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.view.common.BaseBottomSelectionView
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class ChannelChatSelectionPresenter
    @Inject constructor(
        private val channelChatListModel: ChannelChatListModel,
    ) : BaseSearchPresenter<BaseBottomSelectionView<ChannelChat>>() {
        // Read each time a search starts, so a change here only takes effect on the next search.
        var queryMap: Map<String, String> = mapOf()

        override fun onFirstViewAttach() {
            // Runs the first load with the current searchQuery as soon as a view attaches.
            tryToSearchByQuery(searchQuery)
        }

        private var searchJob: Job? = null

        override fun tryToSearchByQuery(query: String) {
            // Cancelling first stops a slower, older search from overwriting the results of a
            // newer query.
            searchJob?.cancel()
            searchJob = presenterScope.launch {
                // Because onCompletion comes before catch, hideProgress also runs when loading
                // fails.
                channelChatListModel.loadChannelChats(query, 0, queryMap)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .map { it.data }
                    .collect { channelChats ->
                        viewState.changeVisibilityEmptyView(channelChats.isEmpty())
                        viewState.showItems(channelChats)
                    }
            }
        }
    }
