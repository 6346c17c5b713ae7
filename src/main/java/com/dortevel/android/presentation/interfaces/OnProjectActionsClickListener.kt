/*
 * Four callbacks that each receive a ProjectEntity: edit, completed, add task and delete.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.tasks.project.ProjectEntity

interface OnProjectActionsClickListener {
    fun onEditActionClick(project: ProjectEntity)

    fun onCompletedActionClick(project: ProjectEntity)

    fun onAddTaskClick(project: ProjectEntity)

    fun onDeleteClick(project: ProjectEntity)
}
