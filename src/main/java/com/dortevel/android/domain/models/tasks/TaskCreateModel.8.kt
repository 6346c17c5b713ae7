package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.io.dto.notifications.Content
import com.dortevel.android.data.network.io.request.tasks.SchedulerConfigRequest
import com.dortevel.android.data.network.io.request.tasks.TaskCreateRequest
import com.dortevel.android.data.network.io.request.tasks.TaskRelationRequest
import com.dortevel.android.data.network.io.request.tasks.TemplateRequest
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.toServerDateTime
import java.util.Date

/**
 * Mutable draft of the task form, used to build both a task request and a template request. Many
 * fields reach the server only for particular kinds.
 */
data class TaskCreateModel(
    var actionMode: TaskActionMode = TaskActionMode.CREATE,
    var kind: TaskKind? = null,
    var freqType: RepeatFrequentType? = null,
    var title: String? = null,
    var description: String? = null,
    var responsible: Int? = null,
    var controller: Int? = null,
    var address: String? = null,
    var addressExact: String? = null,
    var channelChat: Int? = null,
    var days: Int? = null,
    var hours: Int? = null,
    var minutes: Int? = null,
    var dateFinish: Date? = null,
    var dateStart: Date? = null,
    var startTime: String? = null,
    var finishTime: String? = null,
    var taskResultType: TaskResultType? = null,
    var freqInterval: Int = 1,
    var parentId: Int? = null,
    var sprint: SprintEntity? = null,
    var projectId: Int? = null,
    var isScheduler: Boolean = false,
    var isActiveScheduler: Boolean = false,
    var approvingManager: Int? = null,

    var letterKind: MutableList<LetterKind> = mutableListOf(),
    var members: MutableList<EmployeeEntity> = mutableListOf(),
    var acquaintanceMembers: MutableList<EmployeeEntity> = mutableListOf(),
    var meetingEmployeesMembers: MutableList<EmployeeEntity> = mutableListOf(),
    var meetingContactsMembers: MutableList<ContactEntity> = mutableListOf(),
    var contacts: MutableList<ContactEntity> = mutableListOf(),
    var fileIds: MutableList<Any> = mutableListOf(),
    var relations: MutableList<Relation> = mutableListOf(),
    val weekdays: MutableSet<Weekdays> = mutableSetOf(),
    var agreementSteps: MutableList<AgreementStep> = mutableListOf()
) {

    // Approving manager set means the kind is always sent as "agreement_task"; otherwise it is
    // kind's server key, or "" if kind is null. Zero or negative parentId and responsible are sent
    // as null. planTime example: 1 day, 2 hours, 30 minutes gives 1440 + 120 + 30 = 1590. A
    // scheduler is built only when freqType is set. Weekdays are sent only for WEEKLY, and the
    // active flag only in EDIT mode.
    private fun createRequest(templateId: Int?): TaskCreateRequest = TaskCreateRequest(
        kind = approvingManager?.let { "agreement_task" }.orElse(kind?.serverKey) ?: "",
        title = title ?: "",
        parentId = parentId?.takeIf { it > 0 },
        contents = description.orEmpty().let(::Content).let(::listOf),
        letterKind = when (kind) {
            // Duplicates are removed before sending. Kinds other than LETTER send null, even if
            // letterKind is not empty.
            TaskKind.LETTER -> letterKind.distinct().map { it.name.lowercase() }
            else -> null
        },
        fileIds = fileIds,
        responsible = responsible?.takeIf { id -> id > 0 },
        controller = controller,
        members = members.map { it.id },
        address = address,
        approvalEmployeeId = approvingManager,
        addressExact = addressExact,
        // Planned duration in minutes
        planTime = ((days ?: 0) * 24 * 60) + ((hours ?: 0) * 60) + (minutes ?: 0),
        relations = relations
            .map { TaskRelationRequest(kind = it.kind.name.lowercase(), objectId = it.objectId) }
            .toMutableList()
            .apply {
                // Meeting contacts are appended after the explicit relations as CONTACT entries,
                // and only for MEETING. No de-duplication is done, so a contact that is already in
                // relations is sent twice.
                addAll(
                    (if (kind == TaskKind.MEETING) meetingContactsMembers else emptyList()).map {
                        TaskRelationRequest(kind = RelationKind.CONTACT.name.lowercase(),
                            objectId = it.id)
                    }
                )
                // Contacts count only for CALL and LETTER. For any other kind the contacts list is
                // dropped from the request.
                addAll(
                    (when (kind) {
                        TaskKind.CALL, TaskKind.LETTER -> contacts
                        else -> emptyList()
                    }).map {
                        TaskRelationRequest(kind = RelationKind.CONTACT.name.lowercase(),
                            objectId = it.id)
                    }
                )
            },
        dateStart = dateStart?.run { toServerDateTime(startTime) },
        dateEnd = dateFinish?.run { toServerDateTime(finishTime) },
        template = templateId,
        scheduler = freqType?.let { type ->
            SchedulerConfigRequest(
                freqInterval,
                if (type == RepeatFrequentType.WEEKLY) weekdays.map { it.name.lowercase() } else null,
                type.name.lowercase(),
                isActiveScheduler.takeIf { actionMode == TaskActionMode.EDIT }
            )
        },
        agreements = agreementSteps.map { step -> step.members.map(EmployeeEntity::id) },
        agreementEmployess = when (kind) {
            // The one agreementEmployess field is filled from whichever member list matches the
            // kind. The other list is ignored, and every other kind sends an empty list.
            TaskKind.MEETING -> meetingEmployeesMembers.map { it.id }
            TaskKind.ACQUAINTANCE -> acquaintanceMembers.map { it.id }
            else -> emptyList()
        },
        authorChannel = channelChat,
        result = taskResultType?.serverKey,
        projectId = projectId,
        sprint = sprint?.id,
    )

    // Unlike createRequest, this never overrides kind for approval and sends no approval employee.
    // Responsible is wrapped in a list without a positive check, parentId is passed unfiltered,
    // and meeting contacts are not added to relations.
    @Suppress("LocalVariableName")
    private fun templateRequest(): TemplateRequest = TemplateRequest(
        kind = kind?.serverKey.orEmpty(),
        title = title.orEmpty(),
        fileIds = fileIds,
        contents = description.orEmpty().let(::Content).let(::listOf),
        letterKind = when (kind) {
            TaskKind.LETTER -> letterKind.distinct().map { it.name.lowercase() }
            else -> null
        },
        responsible = responsible?.let(::listOf),
        controller = controller,
        members = members.map { it.id },
        address = address,
        addressExact = addressExact,
        relations = relations
            .map { TaskRelationRequest(kind = it.kind.name.lowercase(), objectId = it.objectId) }
            .toMutableList()
            .apply {
                addAll(
                    (when (kind) {
                        TaskKind.CALL, TaskKind.LETTER -> contacts
                        else -> emptyList()
                    }).map {
                        TaskRelationRequest(kind = RelationKind.CONTACT.name.lowercase(),
                            objectId = it.id)
                    }
                )
            },
        datetStart = dateStart?.run { toServerDateTime(startTime) },
        // Without a start date the end falls back to a fixed end-of-day time
        datetEnd = if (dateStart == null) dateFinish?.run {
            // In this case finishTime is ignored, even if it is set.
            toServerDateTime("23:45")
        } else dateFinish?.run { toServerDateTime(finishTime) },
        isScheduler = isScheduler,
        scheduler = freqType?.let { type ->
            SchedulerConfigRequest(
                freqInterval,
                if (type == RepeatFrequentType.WEEKLY) weekdays.map { it.name.lowercase() } else null,
                type.name.lowercase(),
                isActiveScheduler.takeIf { actionMode == TaskActionMode.EDIT }
            )
        },
        agreements = agreementSteps.map { step -> step.members.map(EmployeeEntity::id) },
        agreementEmployess = when (kind) {
            TaskKind.MEETING -> meetingEmployeesMembers.map { it.id }
            TaskKind.ACQUAINTANCE -> acquaintanceMembers.map { it.id }
            else -> emptyList()
        },
        parentId = parentId
    )
}
