/*
 * Configures navigation to pop back to the sub-task details destination and remove that entry too,
 * via SubTaskPopUpToInclusive.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import androidx.navigation.NavOptionsBuilder
import com.dortevel.android.R

internal object SubTaskNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(R.id.nav_sub_task_details, SubTaskPopUpToInclusive)
    }
}
