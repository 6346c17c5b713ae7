/*
 * Opens the sub-task details destination for a clicked sub-task, passing its id as a string under
 * "taskId".
 */
package com.dortevel.android.presentation.ui.tasks.detail

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dortevel.android.R
import com.dortevel.android.domain.entities.tasks.SubTask

/**
 * Action to take when a subTask view is clicked
 */
internal class SubTaskClickAction(private val fragment: TaskDetailsFragment) : (SubTask) -> Unit {

    override fun invoke(subTask: SubTask) {
        fragment.findNavController()
            .navigate(
                R.id.nav_sub_task_details,
                bundleOf("taskId" to subTask.id.toString()),
                navOptions(SubTaskNavOptions)
            )
    }
}
