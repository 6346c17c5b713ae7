/*
 * Stores a task as a Realm object and builds it from a network TaskDTO through fromDto. Several
 * stored strings (type, status, completeRequire) are server keys; derived properties turn them
 * into enums on every read and map those enums to analytics values. buildContextPermission
 * combines status, kind, the parent link, worklog counts and the server permission flags into a
 * TaskContextMenu of allowed actions. The hour formatters read a string resource through
 * App.appContext, so they work only once that context is set.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.R
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.common.ContentEntity
import com.dortevel.android.data.database.permissions.TaskPermission
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.io.dto.tasks.TaskDTO
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.orElse

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.text.DecimalFormat
import java.util.Date
import java.util.UUID

/**
 * Realm requires model classes to be open and constructible without arguments, which is why every
 * field has a default. localId is the primary key and gets a fresh random UUID; it is separate
 * from the server id, which stays 0 until assigned.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
open class TaskEntity(
    @PrimaryKey
    var localId: String = UUID.randomUUID().toString(),

    var id: Int = 0,

    var title: String = "",

    var author: TaskUserEntity? = null,

    var responsible: TaskUserEntity? = null,

    var trueResponsible: TaskUserEntity? = null,

    var controller: TaskUserEntity? = null,

    var approvingManager: TaskUserEntity? = null,

    var description: RealmList<ContentEntity> = RealmList(),

    var descriptionText: String = "",

    var type: String = "",

    var tags: RealmList<TagEntity> = RealmList(),

    var status: String = "",

    var address: String = "",

    var addressExact: String = "",

    var letterKind: RealmList<String> = RealmList(),

    var room: String? = null,

    var dateEnd: Date? = null,

    var dateStart: Date? = null,

    var completedAt: Date? = null,

    var fileList: RealmList<StorageFileEntity> = RealmList(),

    var permissions: TaskPermission? = null,

    var estimate: Int? = null,

    var estimationTotal: Int? = null,

    var worklog: Int? = null,

    var icon: String = "",

    var parent: Int? = null,

    var commentLastId: Int? = null,

    var commentRecentId: Int? = null,

    var createdAt: Date? = null,

    var updatedAt: Date? = null,

    var worklogTotal: Int? = null,

    var agreementSheet: Long? = null,

    var isFavorite: Boolean = false,

    var isApproving: Boolean? = false,

    var completeRequire: String? = null,

    var authorLike: Boolean = false,

    var sprint: SprintEntity? = null,

    var project: ProjectShortEntity? = null
) : RealmObject() {

    val projectId
        get() = project?.id

    val sprintId
        get() = sprint?.id

    val taskKind
        get() = TaskKind.findByServerKey(this.type)

    val taskResultType
        get() = TaskResultType.fromString(completeRequire)

    // This when is an expression with no else branch, so it must cover every TaskKind; adding a
    // kind means adding a branch here.
    val analyticsTaskType
        get() = when (this.taskKind) {
            TaskKind.TASK -> TaskAnalyticsEvent.TaskType.SIMPLE_TASK
            TaskKind.CALL -> TaskAnalyticsEvent.TaskType.CALL
            TaskKind.LETTER -> TaskAnalyticsEvent.TaskType.LETTER
            TaskKind.MEETING -> TaskAnalyticsEvent.TaskType.MEET
            TaskKind.AGREEMENT -> TaskAnalyticsEvent.TaskType.AGREEMENT
            TaskKind.ACQUAINTANCE -> TaskAnalyticsEvent.TaskType.INTRODUCTION
        }

    val taskStatus
        get() = TaskStatus.findByServerKey(this.status)

    // Like analyticsTaskType, this must cover every TaskStatus or it will not compile.
    val analyticStatus
        get() = when (this.taskStatus) {
            TaskStatus.BACKLOG -> TaskAnalyticsEvent.TaskStatus.BACKLOG
            TaskStatus.TODO -> TaskAnalyticsEvent.TaskStatus.TODO
            TaskStatus.IN_PROGRESS -> TaskAnalyticsEvent.TaskStatus.IN_PROGRESS
            TaskStatus.REVIEW -> TaskAnalyticsEvent.TaskStatus.REVIEW
            TaskStatus.COMPLETED -> TaskAnalyticsEvent.TaskStatus.COMPLETED
            TaskStatus.REJECTED -> TaskAnalyticsEvent.TaskStatus.REJECTED
            TaskStatus.CANCELLED -> TaskAnalyticsEvent.TaskStatus.CANCELLED
            TaskStatus.PENDING -> TaskAnalyticsEvent.TaskStatus.PENDING
        }

    val hasParentTask
        get() = parent != null

    // The true responsible user is shown only while the task is in review and that user is set.
    val visibleTrueResponsible: Boolean
        get() = taskStatus.isReview() && trueResponsible != null

    // Joins the text of the description fragments with single spaces; an empty description gives
    // an empty string.
    val content: String
        get() = description.joinToString(" ") { it.text }

    val isFinished
        get() = TaskStatus.findByServerKey(status).isFinished()

    // Example: dateEnd is 10:00 and completedAt is 10:30, so a completed task counts as expired.
    // For an active task with no dateEnd, the receiver Date() is created before the fallback
    // Date(), so after() is false. A completed task with no completedAt is never expired.
    val isExpired: Boolean
        get() {
            val taskStatus = TaskStatus.findByServerKey(status)
            return when {
                taskStatus.isActive() -> Date().after(dateEnd ?: Date())
                taskStatus.isCompleted() -> completedAt?.after(dateEnd ?: Date()) ?: false
                else -> false
            }
        }

    // A missing user has a null id, which never equals an Int, so these checks return false.
    fun isAuthor(userId: Int): Boolean = author?.id == userId

    fun isResponsible(userId: Int): Boolean = responsible?.id == userId

    fun isController(userId: Int): Boolean = controller?.id == userId

    fun isApprovingManager(userId: Int): Boolean = approvingManager?.id == userId

    fun hasController(): Boolean = controller != null

    fun hasProjectRelation(): Boolean = projectId != null

    // Example: an estimate of 90 gives "1.5" and null gives "0", placed into the R.string.hours
    // template.
    fun estimateToHour(): String =
        App.appContext.getString(R.string.hours, toHour(estimate))

    fun worklogToHour(): String =
        App.appContext.getString(R.string.hours, toHour(worklog))

    fun buildContextPermission(userId: Int, isManager: Boolean): TaskContextMenu {
        // Meetings, agreements and acquaintances are editable only as top-level tasks
        val canEdit: Boolean? = when (this.taskKind) {
            TaskKind.MEETING -> parent == null && (permissions?.updateTask ?: false)
            TaskKind.AGREEMENT -> parent == null && (permissions?.updateTask ?: false)
            TaskKind.ACQUAINTANCE -> parent == null && (permissions?.updateTask ?: false)
            else -> permissions?.updateTask
        }

        // && binds tighter than ||, so this is false only for a meeting, agreement or acquaintance
        // that already has a parent.
        val isSubtask = !taskKind.isAgreement && !taskKind.isAcquaintance && !taskKind.isMeeting ||
            !hasParentTask

        // This is the starting value. BACKLOG, REVIEW, COMPLETED, CANCELLED and REJECTED reset it
        // to false, while the other branches keep it.
        var isComplete = (taskStatus.isInProgress() || taskStatus.isTodo()) && projectId != null

        // Each val must be assigned in every branch of the when below. isDelete is a var because
        // the cancellable block may overwrite it.
        val isEdit: Boolean
        var isDelete: Boolean
        val isRestore: Boolean
        when (this.taskStatus) {
            TaskStatus.BACKLOG -> {
                // In backlog, managers and the author may restore a task, except for agreements,
                // which nobody can restore.
                isRestore = when (taskKind) {
                    TaskKind.AGREEMENT -> false
                    else -> isManager || isAuthor(userId)
                }
                isEdit = canEdit.orElse(false)
                isDelete = permissions?.deleteTask.orElse(false)
                isComplete = false
            }
            TaskStatus.TODO, TaskStatus.PENDING -> {
                isEdit = canEdit.orElse(false)
                isDelete = permissions?.deleteTask.orElse(false)
                isRestore = false
            }
            TaskStatus.IN_PROGRESS -> {
                isEdit = canEdit.orElse(false)
                isDelete = false
                isRestore = false
            }
            TaskStatus.REVIEW -> {
                isEdit = canEdit.orElse(false)
                isDelete = false
                isComplete = false
                isRestore = false
            }
            TaskStatus.COMPLETED, TaskStatus.CANCELLED -> {
                isDelete = false
                isEdit = false
                isComplete = false
                isRestore = false
            }
            TaskStatus.REJECTED -> {
                // A rejected task stays editable only for its author, and only with edit rights.
                isEdit = canEdit.orElse(false) && isAuthor(userId)
                isDelete = permissions?.deleteTask.orElse(false)
                isComplete = false
                isRestore = false
            }
            else -> {
                isDelete = false
                isEdit = false
                isRestore = false
            }
        }

        val isCancel: Boolean
        // For cancellable statuses, this replaces the per-status delete flag. Example: worklog 30
        // with cancelTask true gives isCancel true and isDelete false. With no worklogs, delete
        // needs deleteTask and a deletable status, and cancel is open only to an author holding
        // cancelTask on a task in review.
        if (taskStatus.isCancellable()) {
            val hasWorkLogs = (worklogTotal ?: 0) > 0 || (worklog ?: 0) > 0
            isDelete = !hasWorkLogs && (permissions?.deleteTask ?: false) && taskStatus.isDeletableTask()
            val canCancelReview = isAuthor(userId) && (permissions?.cancelTask ?: false) && taskStatus.isReview()
            isCancel = taskKind.isAcquaintance && !hasParentTask && canCancelReview ||
                hasWorkLogs && (permissions?.cancelTask ?: false) ||
                canCancelReview
        } else {
            isCancel = false
        }

        // The flags are passed by position, so this order must match the TaskContextMenu
        // constructor.
        return TaskContextMenu(
            isEdit,
            isDelete,
            isCancel,
            isComplete,
            isRestore,
            isSubtask
        )
    }

    private fun toHour(value: Int?): String {
        // "#.##" drops trailing zeros and keeps at most two decimals, so 120 gives "2" and 100
        // gives "1.67". The decimal separator follows the default locale.
        val format = DecimalFormat("#.##").format(value.orElse(0).toDouble() / 60)
        return format.toString()
    }

    companion object {

        fun fromDto(dto: TaskDTO): TaskEntity =
            TaskEntity().apply {
                id = dto.id
                title = dto.title.orEmpty()
                description.addAll(dto.description?.map { ContentEntity.fromDto(it) }.orEmpty())
                descriptionText = dto.descriptionText.orEmpty()
                author = TaskUserEntity.map(dto.author)
                responsible = TaskUserEntity.map(dto.responsible)
                trueResponsible = TaskUserEntity.map(dto.trueResponsible)
                approvingManager = TaskUserEntity.map(dto.approvingManager)
                // controller and permissions are assigned only when the DTO has them; otherwise
                // they keep their null defaults.
                dto.controller?.let { controller = TaskUserEntity.map(it) }
                // Tags receive the task id so that each TagEntity is built with its owning task.
                tags.addAll(dto.tags?.map { TagEntity.map(it, dto.id) }.orEmpty())
                type = dto.kind ?: TaskKind.TASK.serverKey
                status = dto.status ?: TaskStatus.TODO.serverKey
                room = dto.room
                address = dto.location.orEmpty()
                addressExact = dto.locationExact.orEmpty()
                dateEnd = dto.dateEnd
                dateStart = dto.dateStart
                dto.letterKind?.let { letterKind.addAll(it) }
                fileList.addAll(dto.fileList?.map { StorageFileEntity.fromDto(it) }.orEmpty())
                dto.permissions?.let { permissions = TaskPermission.map(it) }
                estimate = dto.estimation.orElse(0)
                estimationTotal = dto.estimationTotal
                worklog = dto.workLog
                worklogTotal = dto.workLogTotal
                icon = dto.icon.orEmpty()
                parent = dto.parent
                commentLastId = dto.commentLastId
                commentRecentId = dto.commentRecentId
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
                completedAt = dto.completedAt
                project = dto.project?.let { ProjectShortEntity.fromDto(it) }
                // The sprint is mapped with the project's id from the same DTO, which is null when
                // the task has no project.
                sprint = dto.sprint?.let { SprintEntity.map(it, dto.project?.id) }
                agreementSheet = dto.agreementSheet
                isFavorite = dto.isFavorite
                isApproving = dto.isApproving
                completeRequire = dto.completeRequire
                authorLike = dto.authorLike.orElse(false)
            }
    }
}
