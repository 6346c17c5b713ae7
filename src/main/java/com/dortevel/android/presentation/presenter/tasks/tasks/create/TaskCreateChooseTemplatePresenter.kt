/*
 * Shows the workspace's task templates from local storage and refreshes them from the server. The
 * lazily read local list is handed to the view on first attach; each onResume fetches remote
 * templates, then sends the local list again with the empty-view flag. Deleting passes callbacks
 * to the repository: success reloads the list, error only hides progress.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.models.tasks.TaskModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.TaskCreateChooseTemplateView
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Lists the workspace's task templates: a tap creates a task from one, edit opens it for editing,
 * delete removes it on the server and reloads the list.
 */
class TaskCreateChooseTemplatePresenter @Inject constructor(
    private val taskRepository: TaskModel
) : BasePresenter<TaskCreateChooseTemplateView>() {

    /**
     * Read once on first use; every later load hands the view this same object rather than a new
     * query.
     */
    private val templates by lazy { taskRepository.getLocalTemplates() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadData(templates)
    }

    override fun onResume() {
        super.onResume()
        loadTemplates()
    }

    fun onTemplateClick(template: TaskTemplateEntity) {
        viewState.openTaskCreationScreen(TaskActionMode.CREATE, template)
    }

    fun onEditTemplateClick(template: TaskTemplateEntity) {
        viewState.openTaskCreationScreen(TaskActionMode.EDIT, template)
    }

    fun onDeleteTemplateClick(template: TaskTemplateEntity) {
        presenterScope.launch {
            viewState.showProgress()
            try {
                // Progress stays shown until a callback runs: onSuccess hides it through
                // loadTemplates, which shows and then hides it again, and onError hides it
                // directly.
                taskRepository.deleteTemplate(
                    currentWorkspaceId,
                    template.id,
                    onSuccess = { loadTemplates() },
                    onError = { viewState.hideProgress() }
                )
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun loadTemplates() {
        presenterScope.launch {
            viewState.showProgress()
            try {
                taskRepository.getRemoteTemplates(currentWorkspaceId)
                viewState.loadData(templates)
                viewState.changeVisibilityEmptyView(templates.isEmpty())
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }
}
