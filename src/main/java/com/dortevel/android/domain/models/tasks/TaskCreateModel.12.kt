package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.data.network.io.request.tasks.TaskRelationRequest
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import io.realm.Realm

class TaskCreateModel {

    private var workspaceId = 0

    private var kind: TaskKind? = null

    private var taskId: Int? = null

    private var templateId: Int? = null

    private var freqType: RepeatFrequentType? = null

    private var task: Task? = null

    companion object

    private suspend fun registerAddTaskTemplate() {
        // A non-null freqType marks the template as recurring.
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.AddTaskTemplate(
                if (freqType != null) TaskAnalyticsEvent.TaskTemplateType.RECURRING_TEMPLATE
                else TaskAnalyticsEvent.TaskTemplateType.SINGLE_TEMPLATE
            )
        )
    }

    private suspend fun registerEditTaskTemplate() {
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.EditTaskTemplate(
                if (freqType != null) TaskAnalyticsEvent.TaskTemplateType.RECURRING_TEMPLATE
                else TaskAnalyticsEvent.TaskTemplateType.SINGLE_TEMPLATE,
                buildEditAnalyticsFields(true)
            )
        )
    }

    private suspend fun registerAddTask(withTemplate: Boolean) {
        // Kinds not listed here, and a null kind, are reported as SIMPLE_TASK.
        val taskType = when (kind) {
            TaskKind.MEET -> TaskAnalyticsEvent.TaskType.MEET
            TaskKind.INTRODUCTION -> TaskAnalyticsEvent.TaskType.INTRODUCTION
            TaskKind.AGREEMENT -> TaskAnalyticsEvent.TaskType.AGREEMENT
            TaskKind.CALL -> TaskAnalyticsEvent.TaskType.CALL
            TaskKind.LETTER -> TaskAnalyticsEvent.TaskType.LETTER
            else -> TaskAnalyticsEvent.TaskType.SIMPLE_TASK
        }
        // freqType is read only for template-based creation; without a template the event carries
        // no template type.
        val templateType = when {
            withTemplate && freqType != null -> TaskAnalyticsEvent.TaskTemplateType.RECURRING_TEMPLATE
            withTemplate -> TaskAnalyticsEvent.TaskTemplateType.SINGLE_TEMPLATE
            else -> null
        }
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.AddTask(
                task_type = taskType,
                task_template_type = templateType,
                properties = buildAddedAnalyticsFields()
            )
        )
    }

    private suspend fun registerEditTask() {
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.EditTask(
                task_type = task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK,
                task_status = task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO,
                properties = buildEditAnalyticsFields(false)
            )
        )
    }

    private suspend fun registerAddSubTask(withTemplate: Boolean) {
        val taskType = when (kind) {
            TaskKind.MEET -> TaskAnalyticsEvent.TaskType.MEET
            TaskKind.INTRODUCTION -> TaskAnalyticsEvent.TaskType.INTRODUCTION
            TaskKind.AGREEMENT -> TaskAnalyticsEvent.TaskType.AGREEMENT
            TaskKind.CALL -> TaskAnalyticsEvent.TaskType.CALL
            TaskKind.LETTER -> TaskAnalyticsEvent.TaskType.LETTER
            else -> TaskAnalyticsEvent.TaskType.SIMPLE_TASK
        }
        val templateType = when {
            withTemplate && freqType != null -> TaskAnalyticsEvent.TaskTemplateType.RECURRING_TEMPLATE
            withTemplate -> TaskAnalyticsEvent.TaskTemplateType.SINGLE_TEMPLATE
            else -> null
        }
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.AddSubTask(
                task_type = taskType,
                user_role = when {
                    // The first matching role wins, so a user who is both author and responsible
                    // is reported as AUTHOR; a null task also falls through to AUTHOR.
                    task?.isAuthor(workspaceManager.currentUserId) == true -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                    task?.isResponsible(workspaceManager.currentUserId) == true -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                    task?.isController(workspaceManager.currentUserId) == true -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                    task?.isApprovingManager(workspaceManager.currentUserId) == true -> TaskAnalyticsEvent.TaskUserRole.APPROVING_PERSON
                    else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                },
                task_template_type = templateType,
                properties = buildAddedAnalyticsFields()
            )
        )
    }

    private suspend fun registerEditSubTask() {
        analyticsManager.registerEvent(
            TaskAnalyticsEvent.EditSubTask(
                task_type = task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK,
                task_status = task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO,
                properties = buildEditAnalyticsFields(false)
            )
        )
    }

    // Sends the relation to the server and stores the returned relation locally.
    private suspend fun addRelation(isTemplate: Boolean, request: TaskRelationRequest) {
        // The server call runs before Realm is opened, so a failed request throws and nothing is
        // stored locally. A null id is sent as 0.
        val dto = if (isTemplate) client.taskService.addTemplateRelation(workspaceId, templateId ?: 0, request)
        else client.taskService.addRelation(workspaceId, taskId ?: 0, request)
        // The stored relation is linked to taskId in both branches, with 0 when taskId is null.
        val entity = TaskRelationEntity.fromDto(dto, taskId ?: 0)
        // use closes the Realm instance even if the transaction throws; executeTransaction cancels
        // its changes on an exception.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // insertOrUpdate overwrites a relation already stored with the same primary key
                // instead of failing on a duplicate.
                it.insertOrUpdate(entity)
            }
        }
    }

}
