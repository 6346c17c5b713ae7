/*
 * Lets the user pick backlog tasks of one project that have no sprint and add them to a sprint.
 * setArgs stores the sprint and project ids and starts the first load, so it must run before
 * saving. loadData fetches tasks off the main thread and hands them to the view. onTaskSelected
 * keeps the chosen ids and updates the toolbar counter, and onSaveClick sends them to sprintModel
 * once at least one is chosen.
 */
package com.dortevel.android.presentation.presenter.tasks.backlog

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.models.sprints.SprintModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.BacklogSendToWorkTaskView

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

class BacklogSendToWorkTaskPresenter @Inject constructor(private val sprintModel: SprintModel) :
    BasePresenter<BacklogSendToWorkTaskView>() {

    /**
     * Only setArgs sets this; onSaveClick asserts it is non-null, and because that happens inside
     * the coroutine's try block, a missing value goes to handleError.
     */
    private var sprintId: Int? = null
    private var projectId: Int? = null
    private var offset: Int = 0
    private var shouldLoadMore = false
    /**
     * Holds the ids of the checked tasks in the order they were picked; its size drives the
     * toolbar counter, and an empty list blocks saving.
     */
    internal var tasks = mutableListOf<Int>()

    fun setArgs(
        sprintId: Int,
        projectId: Int
    ) {
        this.sprintId = sprintId
        this.projectId = projectId

        loadData()
    }

    fun onSaveClick() {
        if (isValid()) {
            presenterScope.launch {
                try {
                    sprintModel.addTasks(currentWorkspaceId, sprintId!!, tasks)
                    // The screen closes only once the tasks are added; a failure keeps it open
                    // with the selection after handleError.
                    viewState.goBack()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun onLoadMore() {
        if (shouldLoadMore) {
            loadData(isLoadMore = true)
        }
    }

    /**
     * A first load resets offset and shows progress, while a load-more keeps offset and shows no
     * progress.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            offset = 0
            viewState.showProgress()
        }

        presenterScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    restApi.taskService.getTasks(
                        currentWorkspaceId,
                        filterQuery = mapOf(
                            "project" to projectId.toString(),
                            "status" to TaskStatus.BACKLOG.serverKey,
                            "sprint_isnull" to "true"
                        ),
                        limit = 100000
                    ).let {
                        it.results.map { task ->
                            TaskEntity.fromDto(task)
                        }
                    }
                }

                if (!isLoadMore) {
                    viewState.hideProgress()
                }

                viewState.loadData(data)
                offset += data.size
                // Paging goes on only when exactly 25 tasks came back: 25 results enable
                // onLoadMore, and 24 stop it.
                shouldLoadMore = data.size == 25
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun isValid(): Boolean {
        if (tasks.isEmpty()) {
            viewState.snackBarLong("Пожалуйста, выберите хотя бы одну задачу")
            return false
        }

        return true
    }

    /**
     * Selecting the same id twice stores it twice, and deselecting removes just one copy.
     */
    fun onTaskSelected(item: TaskEntity, selected: Boolean) {
        if (selected) {
            tasks.add(item.id)
        } else {
            tasks.remove(item.id)
        }

        viewState.updateToolbarCounter(tasks.size)
    }

}
