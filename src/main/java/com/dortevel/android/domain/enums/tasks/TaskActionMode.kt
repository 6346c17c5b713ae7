/*
 * Distinguishes creating a task from editing an existing one.
 */
package com.dortevel.android.domain.enums.tasks

enum class TaskActionMode {
    CREATE,
    EDIT
}
