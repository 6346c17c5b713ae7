package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.data.mapper.tasks.TaskResponseMapper
import com.dortevel.android.data.network.io.request.tasks.KindTaskEditRequest
import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.models.assets.AssetRelationModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class TaskCreateModel {

    @Inject
    lateinit var assetRelationModel: AssetRelationModel

    private lateinit var actionMode: TaskActionMode
    private var workspaceId: Int = -1
    private var isUpdateTemplate = false
    private var taskId: Int? = null
    private var templateId: Int? = null
    private var kind: TaskKind? = null
    private var task: Task? = null

    //время на выполнение(для редактирования)
    private var minutes: Int? = null
    private var hours: Int? = null
    private var days: Int? = null

    // Sends a new or edited task to the server, saves it together with its template,
    // relations and members, and then reports the task id.
    suspend fun tryToCreateRequest(
        onSuccess: (taskId: Int?) -> Unit,
        onError: (error: Throwable) -> Unit,
    ) {
        try {
            // actionMode is lateinit, so calling before it is set throws
            // UninitializedPropertyAccessException, which the catch below passes to onError.
            when (actionMode) {
                TaskActionMode.CREATE -> {
                    val taskResult = getClient().taskService
                        .createTask(workspaceId, createRequest())
                    val createdTask = TaskResponseMapper.fromDto(taskResult)
                    task = createdTask
                    taskId = createdTask.id
                    updateTags()
                    getTaskRepository().saveTask(
                        TaskEntity.fromDto(taskResult)
                    )
                    // withTemplate is true whenever a template id is present, even when the
                    // template itself is not updated.
                    val withTemplate = templateId != null
                    if (withTemplate && isUpdateTemplate) {
                        val templateResult = getClient().taskService.updateTemplate(
                            workspaceId,
                            templateId ?: 0,
                            this.templateRequest(),
                        )
                        val templateEntity = TaskTemplateEntity.fromDto(templateResult)
                        getTaskRepository().saveTemplate(templateEntity)
                        updateTags(
                            isTemplate = true,
                            templateId = templateEntity.id
                        )
                        updateRelations(true)
                        // Contact relations apply only to CALL and LETTER tasks.
                        if (kind == TaskKind.CALL || kind == TaskKind.LETTER) {
                            updateContactsRelations(true)
                        }
                        registerEditTaskTemplate()
                    }
                    if (createdTask.parent == null) {
                        registerAddTask(withTemplate = withTemplate)
                    } else {
                        registerAddSubTask(withTemplate = withTemplate)
                    }
                    // collect() runs the relation flow to completion before onSuccess is called.
                    getAssetId()?.let { id ->
                        assetRelationModel.addRelation(
                            id,
                            createdTask.id.toLong(),
                            AssetRelationType.TASK
                        ).collect()
                    }
                }

                TaskActionMode.EDIT -> {
                    // Null parts count as zero; 2 days, 3 hours and 15 minutes give 2880 + 180 +
                    // 15 = 3075 minutes.
                    val min = (minutes ?: 0) + (hours ?: 0) * 60 + (days ?: 0) * 60 * 24
                    // The estimation goes out first, so if it fails the task edit below is never
                    // sent.
                    getClient().taskService(true)
                        .updateEstimation(
                            workspaceId,
                            taskId ?: 0,
                            TaskEstimation(min)
                        )
                    val _taskEditRequest = editRequest()
                    // Each cast must match the subtype editRequest() built for this kind; a
                    // mismatch throws ClassCastException and ends in onError. Null and all other
                    // kinds use the simple request.
                    val taskResult = when (kind) {
                        TaskKind.MEETING -> {
                            getClient().taskService.updateTask(
                                workspaceId,
                                taskId ?: 0,
                                _taskEditRequest as KindTaskEditRequest.MeetingTaskEditRequest
                            )
                        }

                        TaskKind.ACQUAINTANCE -> {
                            getClient().taskService.updateTask(
                                workspaceId,
                                taskId ?: 0,
                                _taskEditRequest as KindTaskEditRequest.AcquaintanceTaskEditRequest
                            )
                        }

                        TaskKind.AGREEMENT -> {
                            getClient().taskService.updateTask(
                                workspaceId,
                                taskId ?: 0,
                                _taskEditRequest as KindTaskEditRequest.AgreementTaskEditRequest
                            )
                        }

                        else ->{
                            getClient().taskService.updateTask(
                                workspaceId,
                                taskId ?: 0,
                                _taskEditRequest as KindTaskEditRequest.SimpleTaskEditRequest
                            )
                        }
                    }

                    val toEntity = TaskEntity.fromDto(taskResult)
                    updateMembers()
                    getTaskRepository().saveTask(toEntity)
                    updateRelations()
                    if (kind == TaskKind.CALL || kind == TaskKind.LETTER) {
                        updateContactsRelations()
                    }
                    if (toEntity.parent == null) {
                        registerEditTask()
                    } else {
                        registerEditSubTask()
                    }
                }
            }
            // In EDIT mode this method never reassigns task, so the id reported is whatever task
            // held before the call, possibly null.
            onSuccess(task?.id)
        } catch (e: Exception) {
            onError(e)
        }
    }

    companion object
}
