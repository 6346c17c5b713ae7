/*
 * Checks the link dialog's input on each change and keeps the field error and the positive button
 * in step with the text.
 */
package com.dortevel.android.presentation.ui.tasks.create

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.dortevel.android.R

internal class LinkInputValidator(
    private val fragment: TaskCreationFragment
) : Function2<MaterialDialog, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        val inputField = dialog.getInputField()
        // The check passes exactly when the text is non-empty, and empty text shows the
        // required-field error and disables the positive button.
        val isValid = text.isNotEmpty() || text.isNotBlank()
        inputField.error = if (isValid) null else fragment.getString(R.string.msg_error_field_required)
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
    }
}
