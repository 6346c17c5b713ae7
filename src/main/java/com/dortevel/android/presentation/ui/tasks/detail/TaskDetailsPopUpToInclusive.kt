/*
 * Marks a popUpTo as inclusive, so the task details destination itself is also popped.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import androidx.navigation.PopUpToBuilder

internal object TaskDetailsPopUpToInclusive : (PopUpToBuilder) -> Unit {

    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }

}
