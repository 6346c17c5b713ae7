/*
 * Handles the markdown toolbar for the task description editor. Each formatting action edits the
 * text through the editor and then calls the fragment's updateDescription, so the fragment sees
 * the new text. The link action instead opens a dialog. LinkInputValidator checks the dialog's
 * input, and LinkConfirmLambda applies it when the positive button is pressed and then does the
 * refresh.
 */
package com.dortevel.android.presentation.ui.tasks.create

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.input
import com.dortevel.android.R
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener

class ToolbarListener(
    private val editText: MarkdownTextInputEditText,
    private val fragment: TaskCreationFragment
) : MarkdownToolbarListener {

    override fun onBoldClickListener() {
        editText.bold()
        fragment.updateDescription()
    }

    override fun onItalicClickListener() {
        editText.italic()
        fragment.updateDescription()
    }

    override fun onStrikethroughClickListener() {
        editText.strikethrough()
        fragment.updateDescription()
    }

    override fun onFormatListBulletedClickListener() {
        editText.bullet()
        fragment.updateDescription()
    }

    override fun onFormatListNumberedClickListener() {
        editText.numbered()
        fragment.updateDescription()
    }

    override fun onLinkClickListener() {
        // Without a non-blank selection the link button does nothing.
        val selectedText = editText.getSelectedText().takeIf { it.isNotBlank() } ?: return
        val message = SpannableString(fragment.requireContext().getString(R.string.add_link_message, selectedText)).apply {
            // The span covers the last selectedText.length characters, which relies on the
            // formatted message ending with the selection. For a 30-character message and a
            // 6-character selection, it spans 24 to 30.
            setSpan(URLSpan(""), length - selectedText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        MaterialDialog(fragment.requireContext()).apply {
            title(R.string.add_link_title)
            message(null, message)
            // Setting waitForPositiveButton to false makes the validator run on each edit, so the
            // button state follows the input as it is typed.
            input(hintRes = R.string.add_link_hint, waitForPositiveButton = false, callback = LinkInputValidator(fragment))
            positiveButton(R.string.add_link_btn, click = LinkConfirmLambda(editText, fragment))
            getActionButton(WhichButton.NEGATIVE)
                .updateTextColor(fragment.requireContext().getColorFromAttr(R.attr.textColorSecondary))
            negativeButton(R.string.title_canceled)
            show()
        }
    }

    override fun onMentionClickListener() {
        // An empty field gets a bare @. Otherwise a space goes before the @ at the end of the
        // selection, so the mention does not join the previous word.
        if (editText.text.toString().isEmpty()) {
            editText.append("@")
        } else {
            editText.text?.insert(editText.selectionEnd, " @")
        }
        fragment.updateDescription()
    }
}
