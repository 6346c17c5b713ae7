/*
 * Loads one project by id when the view first attaches and shows it, and keeps the filter
 * indicator and search query in step with two filter managers. coldStart has to run before the
 * first attach, or the request uses the default id. The presenter registers with both managers as
 * an apply listener when it is constructed. On destroy it clears the task filter's projects and
 * unregisters from both.
 */
package com.dortevel.android.presentation.presenter.tasks.project

import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.ProjectDetailView

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

class ProjectDetailPresenter @Inject constructor(
        private val taskFilterManager: TaskFilterManager,
        private val backlogFilterManager: BacklogFilterManager
) : BasePresenter<ProjectDetailView>(), TaskFilterManager.IsFilterApplyListener, BacklogFilterManager.IsFilterApplyListener {

    /**
     * Stays 0 until coldStart sets it; onFirstViewAttach reads it for the request.
     */
    private var projectId = 0
    private var project: ProjectEntity? = null
    var savedTabPosition: Int = 0

    init {
        taskFilterManager.subscribeIsApplyListeners(this)
        backlogFilterManager.subscribeIsApplyListeners(this)
    }

    fun coldStart(projectId: Int) {
        this.projectId = projectId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            viewState.showProgress()
            try {
                // The network call runs on the IO dispatcher, and the view calls resume afterwards
                // in presenterScope.
                val result = withContext(Dispatchers.IO) {
                    restApi.projectService.getProject(currentWorkspaceId, projectId)
                }
                if (result.isSuccessful) {
                    // The response body is mapped to an entity and saved to Realm before it is
                    // shown.
                    project = result.body()?.let { ProjectEntity.fromDto(it) }?.also { entity ->
                        executeRealmTransaction { copyToRealmOrUpdate(entity) }
                    }
                    val releaseManagerId = project?.manager?.id
                    val currentUserId = workspaceManager.currentWorkspace?.user?.id
                    // Second argument: whether the current user is the project's manager
                    viewState.setProjectDetailData(project!!, releaseManagerId == currentUserId)
                    // Returning skips the error-code branch, but the finally block still hides
                    // progress.
                    return@launch
                }
                // Only 404 and 403 get a dedicated message; any other failing code just ends
                // progress.
                when (result.code()) {
                    404 -> viewState.showNotFoundError()
                    403 -> viewState.showPermissionDeniedError()
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs after success, an error code or an exception alike.
                viewState.hideProgress()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the query stored by onSearchQueryChanged; a null query becomes an empty string.
        viewState.setupSearchQuery(taskFilterManager.searchQuery.orEmpty())
    }

    override fun onDestroy() {
        // Projects are cleared and the task state applied before the listeners are removed.
        taskFilterManager.clearProjects()
        taskFilterManager.applyTaskState()
        taskFilterManager.unsubscribeIsApplyListeners(this)
        backlogFilterManager.unsubscribeIsApplyListeners(this)
        super.onDestroy()
    }

    fun onAddTaskClick() {
        // A missing workspace or permissions object counts as no permission.
        val createTaskPermission = workspaceManager.currentWorkspace?.permissions?.createTask ?: false
        if (createTaskPermission)
            viewState.openTaskCreation()
        else
            viewState.snackBarLong("У Вас нет прав для выполнения данной операции!")
    }

    fun checkFilterApply() {
        viewState.changeFilterIndicatorVisibility(taskFilterManager.isFilterApplied() || backlogFilterManager.isFilterApplied())
    }

    override fun isFilterApply() {
        // Callback from both managers; the indicator shows when either one reports an applied
        // filter.
        viewState.changeFilterIndicatorVisibility(taskFilterManager.isFilterApplied() || backlogFilterManager.isFilterApplied())
    }

    fun onSearchQueryChanged(searchQuery: String?) {
        taskFilterManager.searchQuery = searchQuery
    }
}
