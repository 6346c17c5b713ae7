package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.data.mapper.tasks.TaskResponseMapper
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

    private var kind: TaskKind? = null
    private var task: Task? = null
    private var taskId: Int? = null
    private var templateId: Int? = null
    private var workspaceId: Int = 0
    private var actionMode: TaskActionMode? = null
    private var needCreateTask: Boolean = false

    /**
     * Создание шаблона
     */
    suspend fun tryToCreateTemplate(
        isSaveAsTemplate: Boolean,
        onSuccess: (createTaskId: Int?) -> Unit,
        onError: (throwable: Throwable?) -> Unit
    ) {
        try {
            // With a null actionMode neither callback is called.
            when (actionMode) {
                TaskActionMode.CREATE -> {
                    val createdTemplate = client.taskService.createTemplate(
                        workspaceId = workspaceId,
                        createRequest = templateRequest()
                    ).let { TaskTemplateEntity.fromDto(it) }

                    taskRepository.saveTemplate(createdTemplate)

                    updateTags(isTemplate = true, templateId = createdTemplate.id)

                    // The new task is built from the template just created.
                    if (needCreateTask) {
                        val createdTask = client.taskService.createTask(
                            workspaceId = workspaceId,
                            createRequest = createRequest(createdTemplate.id)
                        )

                        val mappedTask = TaskResponseMapper.fromDto(createdTask)
                        task = mappedTask
                        taskId = mappedTask.id

                        updateTags()

                        // The task counts as "with template" only when the template is not being
                        // kept as a template.
                        registerAddTask(withTemplate = !isSaveAsTemplate)

                        assetId?.let {
                            assetRelationModel.addRelation(
                                assetId = it,
                                taskId = mappedTask.id.toLong(),
                                relationType = AssetRelationType.TASK
                            ).collect()
                        }

                        taskRepository.saveTask(TaskEntity.fromDto(createdTask))
                    }

                    // Template registration runs unless a task was created without saving as
                    // template: when needCreateTask is false, or isSaveAsTemplate is true.
                    if (!(needCreateTask && !isSaveAsTemplate))
                        registerAddTaskTemplate()

                    // taskId changes only when a task was just created; otherwise the value held
                    // before is passed.
                    onSuccess(taskId)
                }

                TaskActionMode.EDIT -> {
                    val updatedTemplate = client.taskService.updateTemplate(
                        workspaceId = workspaceId,
                        taskTemplateId = templateId ?: 0,
                        createRequest = templateRequest()
                    ).let { TaskTemplateEntity.fromDto(it) }

                    taskRepository.saveTemplate(updatedTemplate)

                    updateRelations(isTemplate = true)
                    updateTags(isTemplate = true, templateId = updatedTemplate.id)

                    // Contact relations are refreshed only for CALL and LETTER tasks.
                    if (kind == TaskKind.CALL || kind == TaskKind.LETTER)
                        updateContactsRelations(isTemplate = true)

                    registerEditTaskTemplate()

                    onSuccess(null)
                }

                else -> return
            }
        } catch (error: Exception) {
            // Steps already finished, such as a saved template, stay in place when a later step
            // fails.
            onError(error)
        }
    }

    companion object
}
