/*
 * Configures navigation to pop back to the task details destination and remove that entry too, via
 * TaskDetailsPopUpToInclusive.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import androidx.navigation.NavOptionsBuilder
import com.dortevel.android.R

internal object TaskDetailsNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(R.id.nav_task_details, TaskDetailsPopUpToInclusive)
    }
}
