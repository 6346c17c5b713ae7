package com.dortevel.android.presentation.ui.tasks.detail

import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskStatus

internal class ApproveOrCompleteTask(private val task: Task, private val fragment: TaskDetailsFragment) : () -> Unit {

    override fun invoke() {
        if (task.type.isAgreement) {
            fragment.presenter.transitionAgreementTask("approved")
        } else {
            // Tasks with a controller go to REVIEW rather than straight to COMPLETED. Both cases
            // pass isNeedCheckComplete = true.
            val status = if (task.hasController) TaskStatus.REVIEW else TaskStatus.COMPLETED
            fragment.presenter.onChangeStatus(status, isNeedCheckComplete = true)
        }
    }
}
