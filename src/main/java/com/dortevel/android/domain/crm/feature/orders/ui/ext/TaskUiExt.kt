/*
 * Maps task kinds to title strings and icons, and task statuses to titles and chip styles, all
 * from the tags module's resources. Every getter ends in an else branch that calls error, so an
 * unlisted value compiles but throws IllegalStateException when the getter is read. A new value
 * needs a branch in both getters of its type.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.ext

import com.dortevel.android.feature.tags.R
import com.dortevel.specification.domain.entity.task.TaskKind
import com.dortevel.specification.domain.entity.task.TaskStatus

/**
 * Must list the same kinds as icon below, or a kind could have a title but throw when its icon is
 * read.
 */
val TaskKind.titleResId: Int
    get() = when (this) {
        TaskKind.TASK -> R.string.kind_task
        TaskKind.CALL -> R.string.kind_call
        TaskKind.LETTER -> R.string.kind_letter
        TaskKind.MEETING -> R.string.kind_meet
        TaskKind.AGREEMENT -> R.string.kind_agreement
        TaskKind.ACQUAINTANCE -> R.string.kind_acquaintance
        else -> error("UNKNOWN TASK KIND")
    }

val TaskKind.icon: Int
    get() = when (this) {
        TaskKind.TASK -> R.drawable.ic_task
        TaskKind.CALL -> R.drawable.ic_call
        TaskKind.LETTER -> R.drawable.ic_email
        TaskKind.MEETING -> R.drawable.ic_meeting
        TaskKind.AGREEMENT -> R.drawable.ic_agreement
        TaskKind.ACQUAINTANCE -> R.drawable.ic_introduce
        else -> error("UNKNOWN TASK KIND")
    }

/**
 * Keep the listed statuses in step with chipStyle, or a status may get a label yet throw when its
 * style is read.
 */
val TaskStatus.titleResId: Int
    get() = when (this) {
        TaskStatus.BACKLOG -> R.string.status_task_backlog
        TaskStatus.PENDING -> R.string.status_task_pending
        TaskStatus.TODO -> R.string.status_task_todo
        TaskStatus.REVIEW -> R.string.status_task_review
        TaskStatus.IN_PROGRESS -> R.string.status_task_in_progress
        TaskStatus.COMPLETED -> R.string.status_task_completed
        TaskStatus.REJECTED -> R.string.status_task_rejected
        TaskStatus.CANCELLED -> R.string.status_task_cancelled
        else -> error("UNKNOWN TASK STATUS")
    }

val TaskStatus.chipStyle: Int
    get() = when (this) {
        TaskStatus.BACKLOG -> R.style.Widget_UpserviceComponents_Chip_TaskStatus_Backlog
        TaskStatus.PENDING -> R.style.Widget_UpserviceComponents_Chip_TaskStatus_Pending
        TaskStatus.TODO -> R.style.Widget_UpserviceComponents_Chip_TaskStatus_Todo
        TaskStatus.REVIEW -> R.style.Widget_UpserviceComponents_Chip_TaskStatus_Review
        TaskStatus.IN_PROGRESS -> R.style.Widget_UpserviceComponents_Chip_TaskStatus_InProgress
        TaskStatus.COMPLETED -> R.style.Widget_UpserviceComponents_Chip_TaskStatus_Completed
        TaskStatus.REJECTED -> R.style.Widget_UpserviceComponents_Chip_TaskStatus_Rejected
        TaskStatus.CANCELLED -> R.style.Widget_UpserviceComponents_Chip_TaskStatus_Cancelled
        else -> error("UNKNOWN TASK STATUS")
    }
