/*
 * Edit and delete callbacks, each handed the affected TaskWorkLogEntity.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.tasks.TaskWorkLogEntity

interface OnWorklogActionsClickListener {
    fun onEditActionClick(worklog: TaskWorkLogEntity)
    fun onDeleteActionClick(worklog: TaskWorkLogEntity)
}
