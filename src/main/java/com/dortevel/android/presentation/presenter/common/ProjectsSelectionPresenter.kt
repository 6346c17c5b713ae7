/*
 * Loads active projects of the current workspace page by page into a search selection list of
 * RelationObject items. A plain loadItems call resets the offset and clears the list. After
 * onLoadMore has stored a new offset and set isLoadMore, loadItems appends the next page instead.
 * The list, the offset and the flags are state shared by the two methods.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.enums.tasks.ProjectStatus
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class ProjectsSelectionPresenter : SearchSelectionPresenter<RelationObject>() {

    private val relations = mutableListOf<RelationObject>()

    private var shouldLoadMore = false
    private var isLoadMore = false
    private var offset = 0

    override fun loadItems() {
        presenterScope.launch {
            if (!isLoadMore) {
                offset = 0
                relations.clear()
                viewState.showProgress()
            }

            try {
                val projects = withContext(Dispatchers.IO) {
                    restApi.projectService.getProjects(
                        workspaceId = currentWorkspaceId,
                        offset = offset,
                        searchQuery = searchQuery,
                        status = ProjectStatus.ACTIVE.serverKey,
                    ).results
                }

                relations.addAll(
                    projects.map {
                        // Each project's id fills both the first and third arguments, and a null
                        // title becomes an empty string.
                        RelationObject(
                            it.id,
                            it.title.orEmpty(),
                            it.id
                        )

                    }
                )

                // Only an accumulated size of exactly 25 marks more pages as available.
                shouldLoadMore = relations.size == 25

                viewState.loadData(relations)
                viewState.changeVisibilityEmptyView(relations.isEmpty())

            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }

        }
    }

    fun onLoadMore(offset: Int) {
        // A repeated request for the same offset is ignored.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            isLoadMore = true
            loadItems()
        }
    }
}
