/*
 * Lists the task location modes, from backlog to dialog, with no extra data attached.
 */
package com.dortevel.android.domain.enums.tasks

enum class TaskLocationMode {
    BACKLOG,
    TASK,
    PROJECT,
    ORDER,
    DIALOG
}
