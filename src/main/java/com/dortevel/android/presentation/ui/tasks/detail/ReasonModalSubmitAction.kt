/*
 * Handles submitting the reason dialog by reading its markdown text and showing a required-field
 * error when it fails validation. Otherwise it forwards the text to the presenter, either as an
 * agreement "rejected" transition or as a status change to the given taskStatus.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.dortevel.android.R
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.components.widget.markdownBottomSheetDialog.MarkdownBottomSheetDialog

internal class ReasonModalSubmitAction(
    private val dialog: MarkdownBottomSheetDialog,
    private val fragment: TaskDetailsFragment,
    private val isAgreementKind: Boolean,
    private val taskStatus: TaskStatus,
    private val materialDialog: MaterialDialog
) : () -> Unit {

    override fun invoke() {
        val text = dialog.markdownText
        // A null text gets the same required-field error as empty text, and both dialogs stay open
        // so the user can correct the input.
        if (text == null) {
            dialog.setInputError(fragment.getString(R.string.msg_error_field_required))
        } else if (!(text.isNotEmpty() || text.isNotBlank())) {
            dialog.setInputError(fragment.getString(R.string.msg_error_field_required))
        } else {
            if (isAgreementKind) {
                fragment.presenter.transitionAgreementTask("rejected", text)
            } else {
                fragment.presenter.onChangeStatus(taskStatus, text)
            }
            // The dialog is hidden only on this branch, so any validation error leaves it open
            // showing its message.
            materialDialog.hide()
        }
    }
}
