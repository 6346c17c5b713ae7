/*
 * Acts as a no-argument action on the task details screen. Agreement-type tasks are sent to the
 * presenter as "approved", while every other task is moved to IN_PROGRESS through the presenter's
 * status change.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskStatus

internal class ApproveOrStartTask(private val task: Task, private val fragment: TaskDetailsFragment) : () -> Unit {

    override fun invoke() {
        if (task.type.isAgreement) {
            fragment.presenter.transitionAgreementTask("approved")
        } else {
            fragment.presenter.onChangeStatus(TaskStatus.IN_PROGRESS)
        }
    }
}
