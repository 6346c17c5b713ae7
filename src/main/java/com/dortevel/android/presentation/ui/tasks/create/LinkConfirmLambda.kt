/*
 * Runs when the positive button of the link dialog is pressed. It reads the typed URL from the
 * dialog's input field, passes it to the editor's link call, and then has the fragment refresh its
 * description.
 */
package com.dortevel.android.presentation.ui.tasks.create

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText

internal class LinkConfirmLambda(
    private val editText: MarkdownTextInputEditText,
    private val fragment: TaskCreationFragment
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        val linkUrl = dialog.getInputField().text.toString()
        editText.link(linkUrl)
        fragment.updateDescription()
    }
}
