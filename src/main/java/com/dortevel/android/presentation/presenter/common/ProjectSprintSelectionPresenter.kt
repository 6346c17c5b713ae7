/*
 * Loads active projects of the current workspace one page at a time into a search selection list
 * of ProjectEntity items. loadItems either starts over or, when isLoadMore is set, appends the
 * page at the stored offset. onLoadMore stores that offset and sets the flag before calling
 * loadItems. Both methods share the list, the offset and the flags.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.domain.enums.tasks.ProjectStatus
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class ProjectSprintSelectionPresenter : SearchSelectionPresenter<ProjectEntity>() {

    private val relations = mutableListOf<ProjectEntity>()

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

                relations.addAll(projects.map { ProjectEntity.fromDto(it) })

                // True only when the accumulated list holds exactly 25 items, so a first page of
                // 25 results enables onLoadMore.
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
        // Skips the call if no further page is expected or if this offset is the one already
        // requested.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            isLoadMore = true
            loadItems()
        }
    }
}
