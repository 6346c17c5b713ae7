/*
 * Callback that receives the TaskEntity of a clicked task.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.tasks.TaskEntity

interface OnTaskClickListener {
    fun onTaskClick(task: TaskEntity)
}
