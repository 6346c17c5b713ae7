/*
 * Holds the project, task and sprint for the send-to-work screen; setArgs has to run first, as
 * projectId and taskId start at 0. A sprint picked in the dialog is stored in sprint. Send then
 * adds the one task to it on the server, while next passes the sprint on to the following screen,
 * and both stop with a snackbar while no sprint is chosen.
 */
package com.dortevel.android.presentation.presenter.tasks.backlog

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.models.sprints.SprintModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.BacklogSendToWorkView
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Picks the sprint that backlog tasks go to: a single task is sent at once, otherwise the task
 * selection screen follows.
 */
class BacklogSendToWorkPresenter @Inject constructor(
    private val sprintModel: SprintModel
) : BasePresenter<BacklogSendToWorkView>() {

    private var projectId = 0
    private var taskId = 0
    private var sprint: SprintEntity? = null

    fun setArgs(projectId: Int, taskId: Int) {
        this.projectId = projectId
        this.taskId = taskId
    }

    fun onSprintSelectionClick() {
        // Tasks can go only to sprints that are active or planned and not late.
        val queryMap = hashMapOf(
            "status" to "active,planned",
            "is_lag" to "false"
        )
        viewState.openSprintSelectionDialog(currentWorkspaceId, projectId, queryMap)
    }

    fun onSprintSelected(sprint: SprintEntity) {
        this.sprint = sprint
        viewState.setSelectionSprint(sprint.title)
    }

    fun onSendClick() {
        // Returning the Unit of showSprintNotSelected ends the method when no sprint has been
        // picked.
        val sprint = sprint ?: return showSprintNotSelected()
        presenterScope.launch {
            viewState.showProgress()
            try {
                sprintModel.addTasks(currentWorkspaceId, sprint.id, listOf(taskId))
                viewState.goBack()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs after success and failure alike, so progress is hidden even when the
                // request throws.
                viewState.hideProgress()
            }
        }
    }

    fun onNextClick() {
        val sprint = sprint ?: return showSprintNotSelected()
        viewState.moveToNextScreen(projectId, sprint.id, sprint.title)
    }

    private fun showSprintNotSelected() {
        viewState.snackBarLong("Пожалуйста, выберите спринт")
    }
}
