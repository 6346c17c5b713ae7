package com.dortevel.android.domain.enums.tasks

import android.graphics.Color
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class TaskStatus(
    @StringRes override val titleResId: Int,
    val serverKey: String,
    val bgDrawable: Int,
    val tint: Int,
    @StyleRes val chipStyle: Int,
) : Resourceable {
    BACKLOG(
        R.string.status_task_backlog, "backlog",
        R.drawable.bg_stroke_rounded_backlog,
        Color.parseColor("#C32373"),
        R.style.Widget_UpserviceComponents_Chip_TaskStatus_Backlog,
    ),
    PENDING(
        R.string.status_task_pending, "pending",
        R.drawable.bg_stroke_rounded_accent_dark,
        Color.parseColor("#0389B6"),
        R.style.Widget_UpserviceComponents_Chip_TaskStatus_Pending,
    ),
    TODO(
        R.string.status_task_todo, "todo",
        R.drawable.bg_stroke_rounded_accent_dark,
        Color.parseColor("#0389B6"),
        R.style.Widget_UpserviceComponents_Chip_TaskStatus_Todo,
    ),
    IN_PROGRESS(
        R.string.status_task_in_progress, "progress",
        R.drawable.bg_stroke_rounded_yellow,
        Color.parseColor("#FDA402"),
        R.style.Widget_UpserviceComponents_Chip_TaskStatus_InProgress,
    ),
    REVIEW(
        R.string.status_task_review, "review",
        R.drawable.bg_stroke_rounded_review,
        Color.parseColor("#979797"),
        R.style.Widget_UpserviceComponents_Chip_TaskStatus_Review,
    ),
    COMPLETED(
        R.string.status_task_completed, "completed",
        R.drawable.bg_stroke_rounded_green,
        Color.parseColor("#79B748"),
        R.style.Widget_UpserviceComponents_Chip_TaskStatus_Completed,
    ),
    REJECTED(
        R.string.status_task_rejected, "rejected",
        R.drawable.bg_stroke_rounded_declined,
        Color.parseColor("#F9807D"),
        R.style.Widget_UpserviceComponents_Chip_TaskStatus_Rejected,
    ),
    CANCELLED(
        R.string.status_task_cancelled, "cancelled",
        R.drawable.bg_stroke_rounded_declined,
        Color.parseColor("#F9807D"),
        R.style.Widget_UpserviceComponents_Chip_TaskStatus_Cancelled,
    );

    fun isCancelled(): Boolean = this == CANCELLED
    fun isTodo(): Boolean = this == TODO
    fun isInProgress(): Boolean = this == IN_PROGRESS
    fun isReview(): Boolean = this == REVIEW
    fun isPending(): Boolean = this == PENDING
    fun isBacklog(): Boolean = this == BACKLOG
    fun isCompleted(): Boolean = this == COMPLETED

    fun isActive(): Boolean {
        return this in arrayOf(PENDING, TODO, IN_PROGRESS, REVIEW)
    }

    /**
     * REVIEW, COMPLETED and CANCELLED are excluded, while REJECTED, though finished, can still be
     * deleted.
     */
    fun isDeletableTask(): Boolean {
        return this in arrayOf(BACKLOG, TODO, IN_PROGRESS, PENDING, REJECTED)
    }

    fun isFinished(): Boolean {
        return this in arrayOf(COMPLETED, CANCELLED, REJECTED)
    }

    /**
     * Every status except COMPLETED and CANCELLED can be cancelled, so a rejected task is both
     * finished and cancellable.
     */
    fun isCancellable(): Boolean {
        return this in arrayOf(BACKLOG, PENDING, TODO, IN_PROGRESS, REVIEW, REJECTED)
    }

    companion object {
        fun findByServerKey(serverKey: String): TaskStatus {
            for (item in values()) {
                if (item.serverKey.split(",").contains(serverKey)) {
                    return item
                }
            }
            return TODO
        }
    }
}
