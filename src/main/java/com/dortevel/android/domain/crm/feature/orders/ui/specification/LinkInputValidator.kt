/*
 * Checks the link dialog's input on every change. Empty input shows a required-field error and
 * disables the positive button; any other input clears the error and enables it.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.WhichButton
import com.dortevel.android.domain.crm.feature.orders.R

class LinkInputValidator(private val fragment: OrderSpecificationFragment) :
    Function2<MaterialDialog, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        val inputField = dialog.getInputField()
        // Both checks reduce to non-empty, so text made only of spaces still counts as valid.
        val isEnabled = text.isNotEmpty() || text.isNotBlank()
        inputField.error =
            if (isEnabled) null else fragment.getString(R.string.msg_error_field_required)
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, isEnabled)
    }
}
