/*
 * Edit and delete callbacks, each handed the affected TaskTemplateEntity.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.tasks.TaskTemplateEntity

interface OnTemplateActionsClickListener {
    fun onEditActionClick(template: TaskTemplateEntity)
    fun onDeleteActionClick(template: TaskTemplateEntity)
}
