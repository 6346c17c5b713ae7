/*
 * Callback that receives the ProjectEntity of a clicked project.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.tasks.project.ProjectEntity

interface OnProjectClickListener {
    fun onProjectClick(project: ProjectEntity)
}
