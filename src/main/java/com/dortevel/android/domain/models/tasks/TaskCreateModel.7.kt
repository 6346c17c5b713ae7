package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.io.dto.notifications.Content
import com.dortevel.android.data.network.io.request.tasks.KindTaskEditRequest
import com.dortevel.android.data.network.io.request.tasks.TemplatesSchedulerPreviewRequest
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskKind.ACQUAINTANCE
import com.dortevel.android.domain.entities.tasks.TaskKind.AGREEMENT
import com.dortevel.android.domain.entities.tasks.TaskKind.LETTER
import com.dortevel.android.domain.entities.tasks.TaskKind.MEETING
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType
import com.dortevel.android.domain.enums.tasks.RepeatFrequentType.WEEKLY
import com.dortevel.android.domain.enums.tasks.Weekdays
import com.dortevel.components.ext.toServerDateTime
import java.util.Date

/**
 * Mutable form state for a new task, turned into a kind-specific edit request or used to preview a
 * repeat schedule.
 */
class TaskCreateModel {

    var address: String? = null
    var addressExact: String? = null
    var controller: Int? = null
    var dateFinish: Date? = null
    var dateStart: Date? = null
    var description: String? = null
    var finishTime: String? = null
    var freqInterval: Int = 1
    var freqType: RepeatFrequentType? = null
    var kind: TaskKind? = null
    var projectId: Int? = null
    var responsible: Int? = null
    var sprint: SprintEntity? = null
    var startTime: String? = null
    var title: String? = null
    var workspaceId: Int = 0
    var letterKind: List<LetterKind> = emptyList()
    var members: List<EmployeeEntity> = emptyList()
    var acquaintanceMembers: List<EmployeeEntity> = emptyList()
    var meetingEmployeesMembers: List<EmployeeEntity> = emptyList()
    var fileIds: List<Any> = emptyList()
    /**
     * Being a set, each weekday appears at most once. It is read only when the frequency is
     * WEEKLY.
     */
    val weekdays: MutableSet<Weekdays> = mutableSetOf()
    var agreementSteps: List<AgreementStep> = emptyList()

    /**
     * Returns the next start and end dates of a repeating task, or null when the finish date or
     * frequency is missing.
     */
    suspend fun getSchedulerPreview(): Pair<Date, Date>? {

        // Without a finish date there is no preview, while the start date is optional and sent as
        // null when unset.
        val finishDate = dateFinish ?: return null
        val startDate = dateStart

        val frequency = freqType
        // A weekly repeat with no weekdays picked has nothing to preview, so no request is made.
        if (frequency == WEEKLY && weekdays.isEmpty())
            return null

        if (frequency == null) return null

        val response = client.taskService.getSchedulerPreview(
            workspaceId = workspaceId,
            request = TemplatesSchedulerPreviewRequest(
                utcDateFinish = toServerDateTime(finishDate, finishTime),
                utcDateStart = startDate?.let { toServerDateTime(it, startTime) },
                frequencyType = frequency.name.lowercase(),
                frequencyInterval = freqInterval,
                // weekdays are only sent for weekly repeats
                weekdaysNumbers = if (frequency == WEEKLY) weekdays.map { it.name.lowercase() }
                else null
            )
        )

        return Pair(response.nextDateStart, response.nextDateEnd)
    }

    private fun editRequest(): KindTaskEditRequest {

        // Letter kinds are sent only for LETTER tasks, as lowercase enum names, and other kinds
        // send null.
        val commonLetterKinds = when (kind) {
            LETTER -> letterKind.map { it.name.lowercase() }
            else -> null
        }
        // Only meeting and acquaintance tasks collect employee ids here, and every other kind
        // sends null.
        val meetingIds = when (kind) {
            MEETING -> meetingEmployeesMembers.map { it.id }
            ACQUAINTANCE -> acquaintanceMembers.map { it.id }
            else -> null
        }

        // A missing title, description or address is sent as an empty string, while addressExact
        // stays nullable.
        val commonTitle = title.orEmpty()
        val commonContents = listOf(Content(description.orEmpty()))
        val commonFileIds = fileIds
        val commonResponsible = responsible
        val commonController = controller
        val commonAddress = address.orEmpty()
        val commonAddressExact = addressExact
        val finishDate = dateFinish
        // A time string is used only together with its date. A time set without a date is dropped.
        val utcDateFinish =
            if (finishDate != null) toServerDateTime(finishDate, finishTime) else null
        val startDate = dateStart
        val utcDateStart = if (startDate != null) toServerDateTime(startDate, startTime) else null
        // Each agreement step becomes the list of its members' ids, with step order kept. For
        // example, steps with members [3, 5] and [7] give [[3, 5], [7]].
        val commonAgreementSteps = agreementSteps.map { agrStep ->
            val stepMembers = agrStep.members.map { it.id }
            return@map stepMembers
        }
        val commonSprintId = sprint?.id
        val commonProjectId = projectId

        return when (kind) {
            MEETING -> {
                KindTaskEditRequest.MeetingTaskEditRequest(
                    givenTitle = commonTitle,
                    text = commonContents,
                    letterTypes = commonLetterKinds,
                    notIrisFileIds = commonFileIds,
                    address = commonAddress,
                    addressExact = commonAddressExact,
                    utcDateStart = utcDateStart,
                    utcDateFinish = utcDateFinish,
                    meetingEmployeeIds = meetingIds,
                    members = commonAgreementSteps,
                    projectTaskId = commonSprintId,
                    projectId = commonProjectId
                )
            }
            ACQUAINTANCE -> {
                KindTaskEditRequest.AcquaintanceTaskEditRequest(
                    givenTitle = commonTitle,
                    text = commonContents,
                    letterTypes = commonLetterKinds,
                    notIrisFileIds = commonFileIds,
                    address = commonAddress,
                    addressExact = commonAddressExact,
                    utcDateStart = utcDateStart,
                    utcDateFinish = utcDateFinish,
                    acquaintanceEmployeeIds = meetingIds,
                    members = commonAgreementSteps,
                    projectTaskId = commonSprintId,
                    projectId = commonProjectId
                )
            }
            AGREEMENT -> {
                KindTaskEditRequest.AgreementTaskEditRequest(
                    givenTitle = commonTitle,
                    text = commonContents,
                    letterTypes = commonLetterKinds,
                    notIrisFileIds = commonFileIds,
                    address = commonAddress,
                    addressExact = commonAddressExact,
                    utcDateStart = utcDateStart,
                    utcDateFinish = utcDateFinish,
                    acquaintanceEmployeeIds = meetingIds,
                    members = commonAgreementSteps,
                    projectTaskId = commonSprintId,
                    projectId = commonProjectId
                )
            }
            else -> {
                // Only this request carries responsible and controller. LETTER, a null kind and
                // any kind not matched above all end up here.
                KindTaskEditRequest.SimpleTaskEditRequest(
                    givenTitle = commonTitle,
                    text = commonContents,
                    letterTypes = commonLetterKinds,
                    notIrisFileIds = commonFileIds,
                    responsible = commonResponsible,
                    controller = commonController,
                    address = commonAddress,
                    addressExact = commonAddressExact,
                    utcDateStart = utcDateStart,
                    utcDateFinish = utcDateFinish,
                    acquaintanceEmployeeIds = meetingIds,
                    agreementStepsMembers = commonAgreementSteps,
                    projectTaskId = commonSprintId,
                    projectId = commonProjectId
                )
            }
        }
    }
}
