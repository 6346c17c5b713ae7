/*
 * Holds one task's data and derives display, analytics and permission values from it. It also
 * serializes itself through Android's Parcelable. Derived properties read the current `status`,
 * and `update` can change `status` in place, so each read reflects the latest value.
 * `buildContextPermission` combines the type, status, parent, project, work log and `permissions`
 * into a `TaskContextMenu` for a given user. `Creator.createFromParcel` must read fields in
 * exactly the order `writeToParcel` writes them.
 */
package com.dortevel.android.domain.entities.tasks

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.tasks.TaskContextMenu
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.entities.common.Content
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.enums.tasks.LetterKind
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.components.ext.toHour
import java.util.Date

/**
 * Only `status` and `isFavorite` are mutable, and the generated `equals`/`hashCode` include them,
 * so changing either changes equality and hash results for the same instance.
 */
data class Task(
    val id: Int,
    val title: String,

    val author: EmployeeShort,
    val responsible: EmployeeShort?, // Ответственный employee
    val trueResponsible: EmployeeShort?,
    val controller: EmployeeShort?,
    val approvingManager: EmployeeShort?,

    val description: List<Content>,
    val type: TaskKind,
    var status: TaskStatus,
    val tags: List<Tag>,

    val address: String?,
    val addressExact: String?,
    val letterKind: List<LetterKind>,
    val permissions: TaskPermission,

    val estimate: Int?,
    val estimationTotal: Int?,

    val workLog: Int?,
    val workLogTotal: Int?,

    val parent: Int?,
    val commentLastId: Int?,
    val commentRecentId: Int?,

    val agreementSheet: Long?,

    var isFavorite: Boolean,
    val isApproving: Boolean?,
    val authorLike: Boolean,
    val completeRequire: TaskResultType?,

    // Дата выполнения
    val dateEnd: Date?,

    // Дата начала выполнения
    val dateStart: Date?,

    val completedAt: Date?,
    val createdAt: Date,
    val updatedAt: Date?,

    val isScheduler: Boolean,
    val sprint: SprintEntity?,

    val project: ProjectShortEntity?
): Parcelable {
    /**
     * Null when the task has no project, and likewise `sprintId` when there is no sprint.
     */
    val projectId get() = project?.id
    val sprintId get() = sprint?.id
    val analyticsTaskType: TaskAnalyticsEvent.TaskType
        get() {
            // The `when` is an exhaustive expression over the enum with no else branch, so a new
            // `TaskKind` constant fails compilation until it is mapped here; note that `MEETING`
            // maps to `MEET` and `ACQUAINTANCE` maps to `INTRODUCTION`.
            return when (type) {
                TaskKind.TASK -> TaskAnalyticsEvent.TaskType.SIMPLE_TASK
                TaskKind.CALL -> TaskAnalyticsEvent.TaskType.CALL
                TaskKind.LETTER -> TaskAnalyticsEvent.TaskType.LETTER
                TaskKind.MEETING -> TaskAnalyticsEvent.TaskType.MEET
                TaskKind.AGREEMENT -> TaskAnalyticsEvent.TaskType.AGREEMENT
                TaskKind.ACQUAINTANCE -> TaskAnalyticsEvent.TaskType.INTRODUCTION
            }
        }

    val analyticStatus: TaskAnalyticsEvent.TaskStatus
        get() {
            // Reads the mutable `status`, so the analytics value follows any change made through
            // `update`; as above, every `TaskStatus` must be listed.
            return when (status) {
                TaskStatus.BACKLOG -> TaskAnalyticsEvent.TaskStatus.BACKLOG
                TaskStatus.TODO -> TaskAnalyticsEvent.TaskStatus.TODO
                TaskStatus.IN_PROGRESS -> TaskAnalyticsEvent.TaskStatus.IN_PROGRESS
                TaskStatus.REVIEW -> TaskAnalyticsEvent.TaskStatus.REVIEW
                TaskStatus.COMPLETED -> TaskAnalyticsEvent.TaskStatus.COMPLETED
                TaskStatus.REJECTED -> TaskAnalyticsEvent.TaskStatus.REJECTED
                TaskStatus.CANCELLED -> TaskAnalyticsEvent.TaskStatus.CANCELLED
                TaskStatus.PENDING -> TaskAnalyticsEvent.TaskStatus.PENDING
            }
        }

    val hasParentTask get() = parent != null
    val hasProjectRelation get() = project != null

    /**
     * True only when the status passes `isReview()` and a `trueResponsible` is set.
     */
    val visibleTrueResponsible: Boolean get() = status.isReview() && trueResponsible != null

    /**
     * Joins each content item's text with a single space; an empty description yields an empty
     * string.
     */
    val content: String get() = description.joinToString(" ") { it.text }

    val isFinished: Boolean get() = status.isFinished()
    val isExpired: Boolean
        get() {
            // Elvis binds tighter than `&&`, so the second branch is `isCompleted() &&
            // (completedAt?.after(...) ?: false)`. Example: a completed task with dateEnd on the
            // 10th and completedAt on the 12th is expired, and a null completedAt gives false.
            // With no dateEnd, the task is compared against a freshly created "now".
            return if (status.isActive()) Date().after(dateEnd ?: Date())
            else status.isCompleted() && completedAt?.after(dateEnd ?: Date()) ?: false
        }

    // Наличие контроллера
    val hasController: Boolean get() = controller != null

    val estimateFormatted: String
        get() {
            // Uses `estimationTotal`, not `estimate`, and passes the possibly null value to
            // `toHour`; `workLogFormatted` likewise uses `workLogTotal`.
            return "${estimationTotal.toHour()} ч"
        }

    val workLogFormatted: String
        get() {
            return "${workLogTotal.toHour()} ч"
        }

    /**
     * For the nullable roles, a missing employee gives `null == userId`, which is false, so an
     * absent role never matches.
     */
    fun isAuthor(userId: Int): Boolean { return author.id == userId }
    fun isResponsible(userId: Int): Boolean { return responsible?.id == userId }
    fun isController(userId: Int): Boolean { return controller?.id == userId }
    fun isApprovingManager(userId: Int): Boolean { return approvingManager?.id == userId }

    // Определение доступных действий для контекстного меню
    fun buildContextPermission(userId: Int, isManager: Boolean): TaskContextMenu {
        // Редактирование задачи
        // Если задача - соглашение, митинг или знакомство, то редактировать можно только без родительской задачи
        // Если обычная задача - по праву на редактирование
        var isEditable = if (type.isAgreement || type.isAcquaintance || type.isMeeting) {
            // Agreements, acquaintances and meetings need both the update permission and no parent
            // task; the status branches below may still force this to false.
            !hasParentTask && permissions.updateTask
        } else {
            permissions.updateTask
        }

        // Re-approval is considered only while the status passes `isInProgress()` or `isTodo()`.
        val withProjectRelation = status.isInProgress() || status.isTodo()

        // Если есть связь с проектом, и ты автор или руководитель, то можно переотправить на согласование
        val isReapprovable = withProjectRelation && hasProjectRelation && (isManager || isAuthor(userId))

        // Для соглашения, знакомства и встречи подзадачи доступны только без родительской задачи
        val isSubTaskAccessible = if (type.isAgreement || type.isAcquaintance || type.isMeeting) {
            // Other task kinds always allow subtasks, whatever their parent.
            !hasParentTask
        } else {
            true
        }

        // В зависимости от статуса принимаем решение о доступности доп. действий
        var (isApprovable, isDeletable) = when (status) {
            TaskStatus.BACKLOG -> {
                // An agreement in backlog is never approvable here; other kinds are approvable by
                // a manager or the author.
                if (type == TaskKind.AGREEMENT) {
                    Pair(false, permissions.deleteTask)
                } else {
                    Pair(isManager || isAuthor(userId), permissions.deleteTask)
                }
            }
            TaskStatus.TODO, TaskStatus.PENDING -> Pair(false, permissions.deleteTask)
            // A task under review can be neither approved nor deleted from this step.
            TaskStatus.REVIEW -> Pair(false, false)
            // Finished and cancelled tasks lose editing even when `permissions.updateTask` is set.
            TaskStatus.COMPLETED, TaskStatus.CANCELLED -> {
                isEditable = false
                Pair(false, false)
            }
            // Only the author keeps editing rights on a rejected task, and only if the earlier
            // rule already allowed editing.
            TaskStatus.REJECTED -> {
                isEditable = isEditable && isAuthor(userId)
                Pair(false, permissions.deleteTask)
            }
            else -> Pair(false, false)
        }

        // When the status is cancellable, `isDeletable` is recomputed and the value from the
        // status branch is discarded. Example: workLogTotal null and workLog 30 make the work log
        // regressive, so deletion is off, and cancel is on if `permissions.cancelTask` is set.
        val isCompleteCancellable = if (status.isCancellable()) {
            // Есть ли списанное время
            val isWorkLogRegressive = (workLogTotal ?: 0) > 0 || (workLog ?: 0) > 0
            // Автор может отменить задачу на проверке
            val isAgreementCancelable = isAuthor(userId) && permissions.cancelTask && status.isReview()
            // Можно ли регрессировать знакомство
            val isAcquaintanceCancelable = type.isAcquaintance && !hasParentTask && isAgreementCancelable

            // Удалить можно только задачу без списанного времени
            isDeletable = !isWorkLogRegressive && permissions.deleteTask && status.isDeletableTask()
            // Cancel is allowed for a parentless acquaintance under author review, for any task
            // with logged time when cancelling is permitted, or for the author of a task under
            // review who has the cancel permission.
            isAcquaintanceCancelable || (isWorkLogRegressive && permissions.cancelTask) || isAgreementCancelable
        } else {
            false
        }

        // Набор действий доступных текущей задаче
        return TaskContextMenu(
            isEditable,
            isDeletable,
            isCompleteCancellable,
            isReapprovable,
            isApprovable,
            isSubTaskAccessible
        )
    }

    /**
     * `apply` runs the block on this same instance and returns it, with no copy; changes to
     * `status` or `isFavorite` are seen by every holder of the reference.
     */
    inline fun update(block: Task.() -> Unit): Task = apply(block)

    class Creator : Parcelable.Creator<Task> {
        // Each read mirrors a write in `writeToParcel`; adding or moving a field in one method
        // without the other shifts every later read. Nullable numbers are read as a presence int
        // (0 means null) followed by the value only when that int is nonzero.
        override fun createFromParcel(parcel: Parcel): Task {
            return Task(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                author = parcel.readSerializable() as EmployeeShort,
                responsible = parcel.readSerializable() as EmployeeShort?,
                trueResponsible = parcel.readSerializable() as EmployeeShort?,
                controller = parcel.readSerializable() as EmployeeShort?,
                approvingManager = parcel.readSerializable() as EmployeeShort?,
                description = (0 until parcel.readInt()).map { Content.CREATOR.createFromParcel(parcel) },
                type = TaskKind.valueOf(parcel.readString()!!),
                status = TaskStatus.valueOf(parcel.readString()!!),
                tags = (0 until parcel.readInt()).map { Tag.CREATOR.createFromParcel(parcel) },
                address = parcel.readString(),
                addressExact = parcel.readString(),
                letterKind = (0 until parcel.readInt()).map { LetterKind.valueOf(parcel.readString()!!) },
                permissions = TaskPermission.CREATOR.createFromParcel(parcel),
                estimate = if (parcel.readInt() == 0) null else parcel.readInt(),
                estimationTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                workLog = if (parcel.readInt() == 0) null else parcel.readInt(),
                workLogTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                parent = if (parcel.readInt() == 0) null else parcel.readInt(),
                commentLastId = if (parcel.readInt() == 0) null else parcel.readInt(),
                commentRecentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                agreementSheet = if (parcel.readInt() == 0) null else parcel.readLong(),
                isFavorite = parcel.readInt() != 0,
                isApproving = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                authorLike = parcel.readInt() != 0,
                completeRequire = if (parcel.readInt() == 0) null else TaskResultType.valueOf(
                    parcel.readString()!!
                ),
                dateEnd = parcel.readSerializable() as Date?,
                dateStart = parcel.readSerializable() as Date?,
                completedAt = parcel.readSerializable() as Date?,
                createdAt = parcel.readSerializable() as Date,
                updatedAt = parcel.readSerializable() as Date?,
                isScheduler = parcel.readInt() != 0,
                sprint = parcel.readParcelable(Task::class.java.classLoader),
                project = parcel.readParcelable(Task::class.java.classLoader)
            )
        }

        // Required by `Parcelable.Creator`; returns an array of the given size with every slot
        // null.
        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Task> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Write order defines the wire format that `Creator.createFromParcel` reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(title)
            writeSerializable(author)
            writeSerializable(responsible)
            writeSerializable(trueResponsible)
            writeSerializable(controller)
            writeSerializable(approvingManager)
            // Lists are written as a size followed by each element, and are read back with `0
            // until readInt()`.
            writeInt(description.size)
            description.forEach { it.writeToParcel(this, flags) }
            writeString(type.name)
            writeString(status.name)
            writeInt(tags.size)
            tags.forEach { it.writeToParcel(this, flags) }
            writeString(address)
            writeString(addressExact)
            writeInt(letterKind.size)
            letterKind.forEach { writeString(it.name) }
            permissions.writeToParcel(this, flags)
            // Presence flag pattern: an estimate of 90 writes 1 then 90, while null writes only 0;
            // the same holds for the other nullable numbers.
            if (estimate == null) writeInt(0) else {
                writeInt(1)
                writeInt(estimate)
            }
            if (estimationTotal == null) writeInt(0) else {
                writeInt(1)
                writeInt(estimationTotal)
            }
            if (workLog == null) writeInt(0) else {
                writeInt(1)
                writeInt(workLog)
            }
            if (workLogTotal == null) writeInt(0) else {
                writeInt(1)
                writeInt(workLogTotal)
            }
            if (parent == null) writeInt(0) else {
                writeInt(1)
                writeInt(parent)
            }
            if (commentLastId == null) writeInt(0) else {
                writeInt(1)
                writeInt(commentLastId)
            }
            if (commentRecentId == null) writeInt(0) else {
                writeInt(1)
                writeInt(commentRecentId)
            }
            // `agreementSheet` is a Long, so its value uses `writeLong` after the int flag.
            if (agreementSheet == null) writeInt(0) else {
                writeInt(1)
                writeLong(agreementSheet)
            }
            // Non-null booleans are written as 1 or 0 and read back as `readInt() != 0`.
            writeInt(if (isFavorite) 1 else 0)
            // The nullable Boolean takes two ints: presence, then value.
            if (isApproving == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isApproving) 1 else 0)
            }
            writeInt(if (authorLike) 1 else 0)
            // The enum is stored by its name and restored with `valueOf`, so renaming a
            // `TaskResultType` constant breaks reading of already written data.
            if (completeRequire == null) writeInt(0) else {
                writeInt(1)
                writeString(completeRequire.name)
            }
            // Dates go through Java serialization; on read, `createdAt` is cast to a non-null
            // `Date`, unlike the others.
            writeSerializable(dateEnd)
            writeSerializable(dateStart)
            writeSerializable(completedAt)
            writeSerializable(createdAt)
            writeSerializable(updatedAt)
            writeInt(if (isScheduler) 1 else 0)
            // Both are read back with `readParcelable`, using `Task`'s class loader.
            writeParcelable(sprint, flags)
            writeParcelable(project, flags)
        }
    }
}
