/*
 * On the link dialog's positive button, applies the typed text as a link to the editor's current
 * selection, then calls the fragment's updateDescription.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText

class LinkDialogPositiveListener(private val editText: MarkdownTextInputEditText, private val fragment: OrderSpecificationFragment) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        editText.link(dialog.getInputField().text.toString())
        fragment.updateDescription()
    }
}
