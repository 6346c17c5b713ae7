/*
 * Callback that receives the SprintEntity of a clicked sprint.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.tasks.sprints.SprintEntity

interface OnSprintClickListener {
    fun onSprintClick(sprint: SprintEntity)
}
