/*
 * Closes the reason dialog by hiding it, without sending anything to the presenter.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import com.afollestad.materialdialogs.MaterialDialog

internal class ReasonModalCancelAction(private val materialDialog: MaterialDialog) : () -> Unit {

    override fun invoke() {
        materialDialog.hide()
    }
}
