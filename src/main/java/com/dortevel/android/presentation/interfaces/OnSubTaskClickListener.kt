/*
 * Callback that receives the SubTaskEntity of a clicked subtask.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.tasks.SubTaskEntity

interface OnSubTaskClickListener {
    fun onSubTaskClick(task: SubTaskEntity)
}
