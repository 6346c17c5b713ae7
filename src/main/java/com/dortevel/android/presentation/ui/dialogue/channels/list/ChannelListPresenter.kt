/*
 * Presents a paged, searchable channel list in a Moxy view. Resume, a workspace change, a new
 * search query or a manual refresh each reload it from the first page. Each load collects a flow
 * from ChannelListModel: refresh loads clear the accumulated list and show progress, while
 * loadMore appends the page at an offset the view supplies. The channels list, offset and
 * shouldLoadMore are shared between loads, and the view always receives the whole accumulated
 * list.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class ChannelListPresenter @Inject constructor(
    private val channelListModel: ChannelListModel
) : BaseSearchPresenter<ChannelListView>(),
    WorkspaceManager.ChangeListener {

    /**
     * Offset of the last page requested; any refresh load resets it to 0.
     */
    private var offset = 0
    /**
     * Set from the size of each collected page, so loadMore stops once a short page arrives.
     */
    private var shouldLoadMore: Boolean = false
    private val channels: MutableList<Channel> = mutableListOf()

    init {
        // Pairs with unsubscribe in onDestroy, so workspace changes trigger reloads for the
        // presenter's lifetime.
        workspaceManager.subscribe(this)
    }

    override fun onResume() {
        super.onResume()
        loadChannels()
    }

    override fun onDestroy() {
        workspaceManager.unsubscribe(this)
        super.onDestroy()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        loadChannels()
    }

    override fun tryToSearchByQuery(query: String) {
        loadChannels()
    }

    fun refresh() {
        offset = 0
        viewState.resetOffset()
        loadChannels()
    }

    fun loadMore(offset: Int) {
        // Skipping an offset equal to the current one keeps the same page from being fetched and
        // appended twice.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadChannels(false)
        }
    }

    fun updateChannelNotify(channel: Channel, notify: Boolean) {
        presenterScope.launch {
            channelListModel.updateChannelNotify(channel.id, notify)
                .catch { handleError(it) }
                .collect {
                    // The collected value is written into the passed channel object itself before
                    // the view redraws that item.
                    channel.notify = it
                    viewState.updateItem(channel)
                }
        }
    }

    private fun loadChannels(isRefresh: Boolean = true) {
        presenterScope.launch {
            channelListModel.loadChannels(searchQuery, emptyMap(), if (isRefresh) 0 else offset)
                .onStart {
                    if (isRefresh) {
                        offset = 0
                        // Clearing here means a refresh replaces the list, while paged loads
                        // append to it.
                        channels.clear()
                        viewState.resetOffset()
                        viewState.showProgress()
                    }
                }
                .onCompletion {
                    if (isRefresh) {
                        viewState.scrollToTop()
                        viewState.hideProgress()
                    }
                }
                .catch { handleError(it) }
                .collect {
                    // A full page of 25 means more channels may follow
                    shouldLoadMore = it.data.size == 25
                    channels += it.data
                    viewState.changeVisibilityEmptyView(channels.isEmpty())
                    viewState.showChannels(isRefresh, channels)
                }
        }
    }
}
