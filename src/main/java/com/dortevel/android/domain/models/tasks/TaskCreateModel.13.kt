package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.utils.ifNotEmpty
import java.util.Date
import kotlin.NoWhenBranchMatchedException

/**
 * Collects the fields of a task or template being created or edited and turns them into analytics
 * maps, keyed by event name with an add, delete, edit or change value, or the result type name.
 * Each field name is one key, so a later write to the same field overwrites an earlier one.
 */
class TaskCreateModel {


    private var task: Task? = null
    private var template: TaskTemplateEntity? = null

    private var kind: TaskKind? = null
    private var taskResultType: TaskResultType? = null
    private var files = listOf<StorageFileEntity>()
    private var proxyFiles = listOf<StorageFileEntity>()
    private var members = listOf<EmployeeEntity>()
    private var responsible: Int? = null
    private var approvingManager: Int? = null
    private var controller: Int? = null
    private var estimate: Int? = null
    private var dateStart: Date? = null
    private var relations: List<Relation> = listOf()

    private var hours: Int? = null
    private var minutes: Int? = null

    private var address: String? = null

    private var addedTags: List<Tag> = listOf()
    private var deletedTags: List<Tag> = listOf()
    private var addedMembers: List<Int> = listOf()
    private var deletedMembers: List<Int> = listOf()
    private var addedRelations: List<Relation> = listOf()
    private var deletedRelations: List<Int> = listOf()


    /**
     * Compares current values against the stored task or, when isTemplate is true, the template
     * for controller, approver, result type and responsible. Address, start date and estimate are
     * always compared against task. With task null every stored value reads as null, so any set
     * field counts as added.
     */
    private fun buildEditAnalyticsFields(isTemplate: Boolean): Map<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        val proxyTemplate = template?.copyFromRealm()

        val controllerAdded =
            if (isTemplate) proxyTemplate?.controller == null && controller != null
            else if (!isTemplate) task?.controller == null && controller != null
            else throw NoWhenBranchMatchedException()

        val controllerDeleted =
            if (isTemplate) proxyTemplate?.controller != null && controller == null
            else if (!isTemplate) task?.controller != null && controller == null
            else throw NoWhenBranchMatchedException()

        val apAdded =
            if (isTemplate) proxyTemplate?.approvingManager == null && approvingManager != null
            else if (!isTemplate) task?.approvingManager == null && approvingManager != null
            else throw NoWhenBranchMatchedException()

        val apDeleted =
            if (isTemplate) proxyTemplate?.approvingManager != null && approvingManager == null
            else if (!isTemplate) task?.approvingManager != null && approvingManager == null
            else throw NoWhenBranchMatchedException()

        // A blank or empty address does not count as added, but only null counts as deleted.
        val addressAdded = task?.address == null && address != null && address?.isNotBlank() ?: false
        val addressDeleted = task?.address != null && address == null

        val dateStartAdded = task?.dateStart == null && dateStart != null
        val dateStartDeleted = task?.dateStart != null && dateStart == null
        // Estimate in minutes
        val newEstimate =
            (hours ?: 0) * 60 + (minutes ?: 0)

        val estimateAdded = task?.estimate == null && newEstimate != 0
        val estimateEdit =
            task?.estimate != null && (task!!.estimate == newEstimate).not() && newEstimate == 0

        val taskResultTypeAdded =
            if (isTemplate) proxyTemplate?.taskResultType == null && taskResultType != null
            else if (!isTemplate) task?.completeRequire == null && taskResultType != null
            else throw NoWhenBranchMatchedException()

        val responsibleAdded =
            if (isTemplate) proxyTemplate?.responsible?.firstOrNull()?.id != responsible && responsible == null
            else if (!isTemplate) task?.responsible?.id != responsible && responsible == null
            else throw NoWhenBranchMatchedException()

        if (controllerAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.CONTROLLER.eventName] = AnalyticEventValue.ADD.eventValue

        if (controllerDeleted)
            map[TaskAnalyticsEvent.TaskAdditionalFields.CONTROLLER.eventName] = AnalyticEventValue.DELETE.eventValue

        if (apAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.APPROVING_PERSON.eventName] = AnalyticEventValue.ADD.eventValue

        if (apDeleted)
            map[TaskAnalyticsEvent.TaskAdditionalFields.APPROVING_PERSON.eventName] = AnalyticEventValue.DELETE.eventValue

        if (addressAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.ADDRESS.eventName] = AnalyticEventValue.ADD.eventValue

        if (addressDeleted)
            map[TaskAnalyticsEvent.TaskAdditionalFields.ADDRESS.eventName] = AnalyticEventValue.DELETE.eventValue

        if (dateStartAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.DATE_START.eventName] = AnalyticEventValue.ADD.eventValue

        if (dateStartDeleted)
            map[TaskAnalyticsEvent.TaskAdditionalFields.DATE_START.eventName] = AnalyticEventValue.DELETE.eventValue

        if (estimateAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.PLAN_LABOR.eventName] = AnalyticEventValue.ADD.eventValue

        if (estimateEdit)
            map[TaskAnalyticsEvent.TaskAdditionalFields.PLAN_LABOR.eventName] = AnalyticEventValue.EDIT.eventValue

        // The value is the result type's own name rather than an add marker.
        if (taskResultTypeAdded)
            taskResultType?.let {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TASK_RESULT.eventName] = when (it) {
                    TaskResultType.DOCUMENT -> "document"
                    TaskResultType.COMMENT -> "comment"
                    TaskResultType.MEDIA -> "media"
                    TaskResultType.LINK -> "link"
                }
            }

        if (responsibleAdded)
            map[TaskAnalyticsEvent.TaskAdditionalFields.RESPONSIBLE.eventName] = AnalyticEventValue.CHANGE.eventValue

        // Every item writes the same key, so the list size does not change the result. Because
        // deleted members are written after added ones, DELETE wins when both lists are non-empty;
        // the same holds for tags below.
        addedMembers.ifNotEmpty {
            forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.MEMBERS.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        deletedMembers.ifNotEmpty {
            forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.MEMBERS.eventName] = AnalyticEventValue.DELETE.eventValue
            }
        }

        addedTags.ifNotEmpty {
            forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TAGS.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        deletedTags.ifNotEmpty {
            forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TAGS.eventName] = AnalyticEventValue.DELETE.eventValue
            }
        }

        // All relation adds are written before deletes, so a delete of the same link field
        // overwrites an add.
        addedRelations.forEach {
            when (it.kind) {
                RelationKind.ORDER_STATUS -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_ORDER.eventName] = AnalyticEventValue.ADD.eventValue
                RelationKind.PROJECT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.ADD.eventValue
                RelationKind.CONTACT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_CONTACT.eventName] = AnalyticEventValue.ADD.eventValue
                else -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        // Deleted ids are resolved through relations; an id not found there, or a kind outside the
        // three listed, records nothing.
        deletedRelations.forEach {
            relations.find { relation -> relation.id == it }?.kind?.apply {
                when (this) {
                    RelationKind.ORDER_STATUS -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_ORDER.eventName] = AnalyticEventValue.DELETE.eventValue
                    RelationKind.PROJECT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.DELETE.eventValue
                    RelationKind.CONTACT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_CONTACT.eventName] = AnalyticEventValue.DELETE.eventValue
                    else -> {}
                }
            }
        }

        // Nothing is recorded when every file is already in proxyFiles, or when the two lists have
        // equal size. A list longer than proxyFiles records ADD; a shorter one records DELETE.
        if (!proxyFiles.containsAll(files)) {
            if (proxyFiles.size > files.size)
                map[TaskAnalyticsEvent.TaskAdditionalFields.FILE.eventName] = AnalyticEventValue.DELETE.eventValue
            if (proxyFiles.size < files.size)
                map[TaskAnalyticsEvent.TaskAdditionalFields.FILE.eventName] = AnalyticEventValue.ADD.eventValue
        }

        return map
    }

    /**
     * On creation every field that holds a value is reported as added. Deleted tags are still
     * reported, and since they are written after added tags, DELETE wins when both are non-empty.
     */
    private fun buildAddedAnalyticsFields(): Map<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()

        controller?.apply {
            map[TaskAnalyticsEvent.TaskAdditionalFields.CONTROLLER.eventName] = AnalyticEventValue.ADD.eventValue
        }

        members.ifNotEmpty {
            forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.MEMBERS.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        // Unlike the edit path, a blank but non-empty address counts here.
        if (address?.isNotEmpty() == true) {
            map[TaskAnalyticsEvent.TaskAdditionalFields.ADDRESS.eventName] = AnalyticEventValue.ADD.eventValue
        }

        addedTags.ifNotEmpty {
            forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TAGS.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        deletedTags.ifNotEmpty {
            forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.TAGS.eventName] = AnalyticEventValue.DELETE.eventValue
            }
        }

        if (dateStart != null) {
            map[TaskAnalyticsEvent.TaskAdditionalFields.DATE_START.eventName] = AnalyticEventValue.ADD.eventValue
        }

        approvingManager?.apply {
            map[TaskAnalyticsEvent.TaskAdditionalFields.APPROVING_PERSON.eventName] = AnalyticEventValue.ADD.eventValue
        }

        // Same minutes total as the edit path, for example 1 hour and 30 minutes gives 90; a total
        // of 0 records nothing.
        if (((hours ?: 0) * 60 + (minutes ?: 0)) != 0) {
            map[TaskAnalyticsEvent.TaskAdditionalFields.PLAN_LABOR.eventName] = AnalyticEventValue.ADD.eventValue
        }

        taskResultType?.apply {
            map[TaskAnalyticsEvent.TaskAdditionalFields.TASK_RESULT.eventName] = when (this) {
                TaskResultType.DOCUMENT -> "document"
                TaskResultType.COMMENT -> "comment"
                TaskResultType.MEDIA -> "media"
                TaskResultType.LINK -> "link"
            }
        }

        relations.forEach {
            when (it.kind) {
                RelationKind.ORDER_STATUS -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_ORDER.eventName] = AnalyticEventValue.ADD.eventValue
                RelationKind.PROJECT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.ADD.eventValue
                RelationKind.CONTACT -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_CONTACT.eventName] = AnalyticEventValue.ADD.eventValue
                else -> map[TaskAnalyticsEvent.TaskAdditionalFields.LINK_WITH_PROJECT.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        files.ifNotEmpty {
            forEach {
                map[TaskAnalyticsEvent.TaskAdditionalFields.FILE.eventName] = AnalyticEventValue.ADD.eventValue
            }
        }

        return map
    }

    companion object

}
