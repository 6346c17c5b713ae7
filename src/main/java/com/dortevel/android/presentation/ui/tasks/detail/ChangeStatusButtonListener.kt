/*
 * Adapts a no-argument action into a View click handler that ignores the clicked view.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import android.view.View

internal class ChangeStatusButtonListener(private val onClick: () -> Unit) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick()
    }
}
