/*
 * Lists the task creation tabs in order, each with its title string resource.
 */
package com.dortevel.android.presentation.ui.tasks.create

import androidx.annotation.StringRes

import com.dortevel.android.R

enum class TaskCreateFlowPage(@StringRes val titleResId: Int) {
    TASK(R.string.tab_label_new_task),
    TEMPLATE(R.string.tab_label_template)
}
