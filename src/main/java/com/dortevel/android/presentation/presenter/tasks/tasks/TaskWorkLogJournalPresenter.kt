/*
 * Drives a task's work-log journal screen by fetching the task's records through the repository,
 * caching them in Realm and pushing them to the view. Delete, edit and create each call the server
 * first. On success they update the cached record and the owning TaskEntity's running worklog
 * total inside a Realm transaction, then register an analytics event. Realm, the REST client, the
 * workspace and user ids and the analytics manager are inherited from BasePresenter. Progress,
 * error and list changes reach the view through its view state.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.TaskWorkLogEntity
import com.dortevel.android.domain.entities.tasks.TaskPermission
import com.dortevel.android.domain.models.tasks.TaskWorkLogModel
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.TaskWorklogJournalView
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

/**
 * taskId scopes every Realm query and server call here, and permissions is handed unchanged to the
 * view with each loaded list.
 */
class TaskWorkLogJournalPresenter(
    private val taskId: Int,
    private val permissions: TaskPermission
) :
    BasePresenter<TaskWorklogJournalView>() {

    @Inject
    lateinit var repository: TaskDetailsRepository

    @Inject
    lateinit var taskWorkLogModel: TaskWorkLogModel

    init {
        // Fills the lateinit repository and taskWorkLogModel, which must happen here because
        // onFirstViewAttach already uses the repository.
        App.appComponent.inject(this)
    }

    /**
     * Получаем записи
     */
    private fun getRecords(): RealmResults<TaskWorkLogEntity> = realm.where<TaskWorkLogEntity>()
        .equalTo(TaskWorkLogEntity::task.name, taskId)
        .findAll()

    override fun onFirstViewAttach() {
        // The first attach always refreshes, so cached rows for the task are dropped before the
        // server list is fetched.
        loadRecords(isRefreshing = true)
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        // After the base handling, the view switches to its error view, which offers the retry
        // handled below.
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        // A retry reloads without clearing the cache or showing progress.
        loadRecords()
    }

    fun onDeleteClick(record: TaskWorkLogEntity) {
        // When no current workspace exists, the click does nothing.
        workspaceManager.getCurrentWorkspace()?.let { workspace ->
            val workspaceId = workspace.id
            // Only the plain ids enter the IO block, not the record object itself.
            val recordId = record.id
            presenterScope.launch {
                try {
                    val response = withContext(Dispatchers.IO) {
                        restApi.taskService.removeWorkLogRecord(
                            workspaceId, taskId, recordId
                        )
                    }
                    // Only 204 counts as success. Any other code leaves the cache alone and shows
                    // a snackbar, and a thrown exception goes to handleError.
                    if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                        // удаляем записи
                        realm.executeTransaction { realmTansaction ->
                            // запись трудозатрат
                            val workLogRecord = realmTansaction.where<TaskWorkLogEntity>()
                                .equalTo(TaskWorkLogEntity::task.name, taskId)
                                .and()
                                .equalTo(TaskWorkLogEntity::id.name, recordId)
                                .findFirst()
                            // таск
                            realmTansaction.where<TaskEntity>()
                                .equalTo(TaskEntity::id.name, taskId)
                                .findFirst()
                                ?.run {
                                    // The total drops by the cached record's value, so a total of
                                    // 120 with a 30 record becomes 90. A missing record subtracts
                                    // 0. The record is deleted only after this, because its value
                                    // is read here.
                                    worklog = (worklog ?: 0) - (workLogRecord?.value ?: 0)
                                    registerWorkLogEvent(
                                        this, TaskAnalyticsEvent.TaskAdditionalFields.FACT_LABOR.setEventValue(
                                            AnalyticEventValue.DELETE
                                        )
                                    )
                                }
                            // удаляем трудозатраты
                            workLogRecord?.deleteFromRealm()
                        }
                        viewState.deleteWorkLog(record)
                        // The empty view is checked against the cache after the deletion has been
                        // committed.
                        viewState.changeEmptyViewVisibility(getRecords().isEmpty())
                    } else {
                        viewState.snackBarLong("Вы не можете удалить данную запись")
                    }
                } catch (ex: Exception) {
                    handleError(ex)
                }
            }
        }

    }

    fun onRefresh() {
        loadRecords(true)
    }

    fun onEditClick(worklog: TaskWorkLogEntity) {
        viewState.openEditWorkLogPicker(worklog)
    }

    fun onAddClick() {
        viewState.openAddWorkLogPicker()
    }

    private fun loadRecords(isRefreshing: Boolean = false) {
        // A refresh wipes this task's cached rows first. Without it, copyToRealmOrUpdate only
        // upserts, so rows removed on the server would stay cached.
        if (isRefreshing) {
            // удаляем старые записи
            getRecords().deleteAllFromRealm()
            viewState.showProgress()
        }
        presenterScope.launch {
            try {
                val list = repository.fetchWorkLogRecords(currentWorkspaceId, taskId)
                executeRealmTransaction {
                    copyToRealmOrUpdate(list)
                }
                // The view gets the fetched list rather than the cached query.
                viewState.loadData(list, currentUserId, permissions)
            } catch (ex: Exception) {
                handleError(ex)
            } finally {
                // Progress is hidden and the list scrolled to the top whether the load succeeded
                // or failed.
                viewState.hideProgress()
                viewState.scrollToTop()
            }
        }
    }

    fun saveWorkLog(worklog: TaskWorkLogEntity, hour: Int, minute: Int, comment: String) {
        // The id is read before launching, outside the flow.
        val worklogId = worklog.id
        presenterScope.launch {
            taskWorkLogModel.editWorkLog(
                currentWorkspaceId, taskId, worklogId, currentUserId, hour, minute, comment
            )
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    viewState.hideProgress()
                }
                .catch {
                    handleError(it)
                }
                .collect {
                    // Only 200 applies the edit, and the body is assumed present. Any other code
                    // shows a snackbar.
                    if (it.code() == HttpURLConnection.HTTP_OK) {
                        val response = TaskWorkLogEntity.map(it.body()!!)
                        // The write opens a separate default Realm instance, which use closes
                        // afterwards.
                        Realm.getDefaultInstance().use { realm ->
                            realm.executeTransaction {
                                // The old value is kept to compute the delta: a total of 120 with
                                // a record going from 30 to 45 gives 120 − 30 + 45 = 135.
                                val prevValue = worklog.value
                                worklog.value = response.value
                                worklog.description = response.description
                                worklog.descriptionText = response.descriptionText
                                realm.where<TaskEntity>()
                                    .equalTo(TaskEntity::id.name, taskId)
                                    .findFirst()
                                    ?.run {
                                        this.worklog = ((this.worklog ?: 0) - prevValue) + response.value
                                        registerWorkLogEvent(
                                            this, (TaskAnalyticsEvent.TaskAdditionalFields.FACT_LABOR
                                                .setEventValue(AnalyticEventValue.EDIT))
                                        )
                                    }
                            }
                        }
                        // The view is refreshed with the same entity object that was just
                        // modified.
                        viewState.updateWorkLog(worklog)
                    } else {
                        viewState.snackBarLong("Вы не можете редактировать данную запись")
                    }
                }
        }

    }

    fun sendWorkLog(hour: Int, minute: Int, comment: String) {
        presenterScope.launch {
            // The progress, completion and error hooks match saveWorkLog, but every emitted item
            // is treated as a created record without a status check.
            taskWorkLogModel.createWorkLog(currentWorkspaceId, taskId, currentUserId, hour, minute, comment)
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    viewState.hideProgress()
                }
                .catch {
                    handleError(it)
                }
                .collect { newTaskWorkLog ->
                    val response = TaskWorkLogEntity.map(newTaskWorkLog)
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction {
                            // The new record is upserted into the cache so that getRecords sees it
                            // for the empty-state check below.
                            realm.copyToRealmOrUpdate(response)
                            realm.where<TaskEntity>()
                                .equalTo(TaskEntity::id.name, taskId)
                                .findFirst()
                                ?.run {
                                    // The new value is added to the total, so 120 plus 45 gives
                                    // 165, and a null value adds 0.
                                    worklog = (worklog ?: 0) + (newTaskWorkLog.value ?: 0)
                                    registerWorkLogEvent(
                                        this, (TaskAnalyticsEvent.TaskAdditionalFields.FACT_LABOR
                                            .setEventValue(AnalyticEventValue.EDIT))
                                    )
                                }
                        }
                    }
                    viewState.addWorkLog(response)
                    // The empty state is recomputed from the cache after the insert.
                    viewState.changeEmptyViewVisibility(getRecords().isEmpty())
                }
        }
    }

    /**
     * Events are launched in presenterScope and the Job is returned without being awaited. A task
     * with a parent is reported as EditSubTask, any other as EditTask, both carrying the given
     * field map.
     */
    private fun registerWorkLogEvent(task: TaskEntity, fields: Map<String, String>): Job = presenterScope.launch {
        if (task.parent != null) {
            TaskAnalyticsEvent.EditSubTask(task.analyticsTaskType, task.analyticStatus, fields)
        } else {
            TaskAnalyticsEvent.EditTask(task.analyticsTaskType, task.analyticStatus, fields)
        }.run { analyticsManager.registerEvent(this) }
    }
}
