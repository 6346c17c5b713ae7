/*
 * Fetches tasks matching the search query as selectable relations and supports paging. A fresh
 * loadItems call resets the offset, clears the shared relations list and shows progress. A call
 * that follows onLoadMore instead appends the page fetched at the stored offset. The whole list
 * goes to the view after each fetch.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class TaskSelectionPresenter : SearchSelectionPresenter<RelationObject>() {

    private val relations = mutableListOf<RelationObject>()

    private var shouldLoadMore = false
    private var isLoadMore = false

    var offset = 0

    /**
     * Skipped when no further page is expected or the offset is unchanged, so a repeated scroll
     * callback does not fetch again; otherwise loads in append mode.
     */
    fun onLoadMore(offset: Int) {
        if (!shouldLoadMore || offset == this.offset) return
        this.offset = offset
        isLoadMore = true
        loadItems()
    }

    override fun loadItems() {
        presenterScope.launch {
            if (!isLoadMore) {
                offset = 0
                relations.clear()
                viewState.showProgress()
            }

            try {
                val response = withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher; an empty map is passed as the third argument.
                    restApi.taskService.getTasks(currentWorkspaceId, searchQuery, emptyMap(), offset = offset)
                }
                relations.addAll(
                    response.results.map { RelationObject(id = it.id, title = it.title ?: "", serverId = it.id) }
                )
                // more pages are expected only while the list holds exactly 25 items
                shouldLoadMore = relations.size == 25
                viewState.loadData(relations)
                viewState.changeVisibilityEmptyView(relations.isEmpty())
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Hides progress on both success and failure.
                viewState.hideProgress()
            }
        }
    }

}
