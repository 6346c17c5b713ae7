/*
 * Holds one Boolean flag for each action a task's context menu may allow.
 */
package com.dortevel.android.data.database.tasks

data class TaskContextMenu(
    val canEditTask: Boolean,
    val canDeleteTask: Boolean,
    val canCanceledTask: Boolean,
    val canMoveToBacklog: Boolean,
    val canMoveToWork: Boolean,
    val canSaveAsTemplate: Boolean
)
