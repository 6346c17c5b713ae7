/*
 * Wraps task-list actions that each call the network data source with the current workspace id.
 * Mutating calls return Flows whose onEach, for each emitted value, mirrors the change into the
 * local Realm store and, except for the backlog move, records an analytics event. These side
 * effects run only while the caller collects the returned Flow. Realm writes are posted to the UI
 * thread, so they finish after onEach returns. Saving as a template is handed to the injected
 * task-create model, which must be configured before it loads and creates.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.tasks.SubTaskEntity
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.isSuccess
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.exception.DeleteTaskException
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.android.runOnUiThread
import io.realm.Realm
import io.realm.kotlin.where
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TaskListModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val taskDataSource: TaskNetworkDataSource,
    private val analyticsManager: AnalyticsManager,
    private val taskCreateModel: TaskCreateModel
) : TaskListModel {

    /**
     * Passes the data source's Flow through unchanged; the workspace id is read once, when the
     * call is made.
     */
    override suspend fun loadTasks(
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>?
    ): Flow<Pair<List<Task>, Int>> =
        taskDataSource.loadTasks(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            offset = offset,
            search = search,
            filterQuery = filterQuery
        )

    override suspend fun deleteTask(task: Task): Flow<Result<Boolean, DeleteTaskException>> =
        taskDataSource.deleteTask(workspaceId = workspaceManager.getCurrentWorkspaceId(), taskId = task.id)
            .onEach {
                // Failed results still reach the caller unchanged; only a success clears local
                // rows and logs analytics.
                if (it.isSuccess) {
                    executeTransaction { realm ->
                        realm.where<TaskEntity>().equalTo("id", task.id).findFirst()?.deleteFromRealm()
                        // The same id is looked up in both the task and subtask tables; each
                        // delete is null-safe, so a missing row in either table is skipped.
                        realm.where<SubTaskEntity>().equalTo("id", task.id).findFirst()?.deleteFromRealm()
                    }
                    // Runs right after the transaction is posted, so the event may be recorded
                    // before the Realm rows are gone.
                    registerTaskDeleteEvent(task)
                }
            }

    override suspend fun saveTaskAsTemplate(
        task: Task,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // configure sets the state that loadFromTask and tryToCreateTemplate read, so it has to
        // come first.
        taskCreateModel.apply {
            configure(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                actionMode = TaskActionMode.CREATE,
                location = TaskLocationMode.TASK,
                taskKind = task.type,
                taskId = task.id,
                templateId = null,
                parentId = null,
                needCreateaTask = false
            )
            // Fills the create model from the existing task chosen by taskId in configure.
            loadFromTask()
            // Results come back only through these callbacks; this method returns nothing about
            // success.
            tryToCreateTemplate(
                isSaveAsTemplate = true,
                onSuccess = { onSuccess() },
                onError = { onError(it) }
            )
        }
    }

    override suspend fun setTaskFavorite(task: Task, isFavorite: Boolean): Flow<Task> =
        taskDataSource.setTaskFavorite(workspaceId = workspaceManager.getCurrentWorkspaceId(), taskId = task.id, isFavorite = isFavorite)
            .map { task.copy(isFavorite = it) }
            .onEach { newTask ->
                executeTransaction { realm ->
                    realm.where<TaskEntity>().equalTo("id", task.id).findFirst()?.isFavorite =
                        isFavorite
                }
                // The event value follows the server's answer: ADD when the returned task is a
                // favourite, DELETE otherwise.
                registerTaskEditEvent(
                    task,
                    TaskAnalyticsEvent.TaskAdditionalFields.FAVORITE.setEventValue(if (newTask.isFavorite) AnalyticEventValue.ADD else AnalyticEventValue.DELETE)
                )
            }


    /**
     * The reason is passed positionally after the named arguments, so it fills the data source's
     * next parameter.
     */
    override suspend fun cancelTask(task: Task, reason: String): Flow<Task> =
        taskDataSource.changeTaskStatus(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            taskId = task.id,
            status = TaskStatus.CANCELLED,
            reason
        )
            .onEach { newTask ->
                executeTransaction { realm ->
                    realm.where<TaskEntity>().equalTo("id", task.id).findFirst()?.status = newTask.status.serverKey
                }
                // A cancellation is logged as a finish event, built from the task as it was before
                // the status change.
                registerTaskFinishEvent(task)
            }

    override suspend fun moveTaskToBackLog(task: Task): Flow<Task> =
        taskDataSource.changeTaskStatus(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            taskId = task.id,
            status = TaskStatus.BACKLOG
        )
            .onEach {
                // Only the local status is updated here; moving to the backlog logs no analytics
                // event.
                executeTransaction { realm ->
                    realm.where<TaskEntity>().equalTo("id", task.id).findFirst()?.status =
                        it.status.serverKey
                }
            }

    /**
     * A task with no parent is logged as a task edit; any task with a parent is logged as a
     * subtask edit.
     */
    private suspend fun registerTaskEditEvent(task: Task, fields: Map<String, String>) {
        if (task.parent == null)
            analyticsManager.registerEvent(
                TaskAnalyticsEvent.EditTask(
                    task.analyticsTaskType,
                    task.analyticStatus,
                    fields
                )
            )
        else
            analyticsManager.registerEvent(
                TaskAnalyticsEvent.EditSubTask(
                    task.analyticsTaskType,
                    task.analyticStatus,
                    fields
                )
            )
    }

    /**
     * Chooses between the task and subtask finish events the same way, by whether a parent is set.
     */
    private suspend fun registerTaskFinishEvent(task: Task) {
        if (task.parent == null)
            analyticsManager.registerEvent(
                TaskAnalyticsEvent.FinishTask(
                    task.analyticsTaskType,
                    task.analyticStatus
                )
            )
        else
            analyticsManager.registerEvent(
                TaskAnalyticsEvent.FinishSubTask(
                    task.analyticsTaskType,
                    task.analyticStatus
                )
            )
    }

    /**
     * Top-level deletes carry no role; subtask deletes also report the current user's role on the
     * task.
     */
    private suspend fun registerTaskDeleteEvent(task: Task) {
        if (task.parent == null)
            analyticsManager.registerEvent(
                TaskAnalyticsEvent.DeleteTask(
                    task.analyticsTaskType,
                    task.analyticStatus
                )
            )
        else
            analyticsManager.registerEvent(
                TaskAnalyticsEvent.DeleteSubTask(
                    task.analyticsTaskType,
                    task.analyticStatus,
                    when {
                        // The first matching check wins: a user who is both author and responsible
                        // is reported as AUTHOR. A user with none of the three roles also falls
                        // back to AUTHOR.
                        task.isAuthor(workspaceManager.getCurrentUserId()) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                        task.isResponsible(workspaceManager.getCurrentUserId()) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                        task.isController(workspaceManager.getCurrentUserId()) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                        else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                    }
                )
            )
    }

    @Deprecated("Realm will be remove from this app. Please don't use it")
    private fun executeTransaction(block: (Realm) -> Unit) {
        // The block is posted to the UI thread and this method returns before the write runs, so
        // callers cannot rely on the row being updated afterwards.
        App.appContext.runOnUiThread {
            // The block runs inside one write transaction on the default Realm instance, so its
            // changes are committed together.
            Realm.getDefaultInstance().executeTransaction { block(it) }
        }
    }
}
