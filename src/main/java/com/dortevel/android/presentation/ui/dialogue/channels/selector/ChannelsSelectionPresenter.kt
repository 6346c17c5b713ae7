/*
 * Shows a searchable, paged channel list in a bottom selection view. Searches, including the first
 * on view attach, reset paging and replace the list, while onLoadMore appends the page at the
 * offset the view reports. Both paths run loadChannels, which collects the model's flow in
 * presenterScope and updates channels and shouldLoadMore for each page.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.selector

import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.view.common.BaseBottomSelectionView

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ChannelsSelectionPresenter @Inject constructor(
    private val channelListModel : ChannelListModel
) : BaseSearchPresenter<BaseBottomSelectionView<Channel>>() {

    var queryMap : Map<String, String> = mapOf()
    internal val channels : MutableList<Channel> = mutableListOf()
    internal var shouldLoadMore = false
    private var offset = 0
    /**
     * Set by onLoadMore and cleared only by a new search; while it is true, loadChannels appends
     * to the list instead of resetting it.
     */
    private var isLoadMore = false
    private var loadJob : Job? = null


    override fun onFirstViewAttach() {
        tryToSearchByQuery(searchQuery)
    }

    fun onLoadMore(offset: Int) {
        // A repeat of the current offset is ignored, so a second callback at offset 25 after the
        // first page sends no duplicate request.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset

            isLoadMore = true

            loadChannels()
        }
    }

    override fun tryToSearchByQuery(query: String) {
        offset = 0

        isLoadMore = false

        loadChannels()
    }


    fun loadChannels() {
        if (!isLoadMore) {
            // Only a fresh search cancels the running request, so pages from an older query cannot
            // land in the cleared list.
            loadJob?.cancel()
        }
        loadJob = presenterScope.launch {
            if (!isLoadMore) {
                offset = 0
                channels.clear()
                viewState.showProgress()
            }

            channelListModel.loadChannels(searchQuery, queryMap, offset)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { error-> handleError(error) }
                    .collect {
                        viewState.changeVisibilityEmptyView(it.data.isEmpty())
                        viewState.showItems(it.data)
                        channels.addAll(it.data)
                        // A full page of 25 means more channels may follow
                        shouldLoadMore = it.count == 25
                    }
        }

    }
}
