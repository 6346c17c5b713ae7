/*
 * Handles markdown toolbar taps for the order description. Each action edits the text field, then
 * calls the fragment's updateDescription so the fragment picks up the changed text. The link
 * action works only on a non-blank selection and asks for the address in a dialog before applying
 * it. The mention action inserts an @ marker. The fragment must be attached, because the link path
 * calls requireContext.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener

class OrderCreationToolbarListener(
    private val editText: MarkdownTextInputEditText,
    private val fragment: OrderCreationFragment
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
        // If the selection is blank or empty, nothing happens: no dialog opens and the description
        // is not updated.
        editText.getSelectedText().takeIf { !it.isBlank() }?.let { text ->
            val linkMessage = SpannableString(fragment.requireContext().getString(R.string.add_link_message, text))
            // The selected text sits at the end of the message and is shown as a link
            linkMessage.setSpan(
                URLSpan(""),
                linkMessage.length - text.length,
                linkMessage.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            MaterialDialog(fragment.requireContext()).show {
                title(R.string.add_link_title)
                message(text = linkMessage)
                // With waitForPositiveButton = false this callback runs on every input change, so
                // the error text and the positive button's enabled state follow the input as it is
                // typed.
                input(hintRes = R.string.add_link_hint, waitForPositiveButton = false) { dialog, inputText ->
                    val isValid = inputText.isNotEmpty() || inputText.isNotBlank()
                    dialog.getInputField().error =
                        if (isValid) null else fragment.getString(R.string.msg_error_field_required)
                    dialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
                }
                // The link is applied only on confirm. Cancelling leaves the text unchanged and
                // skips updateDescription.
                positiveButton(R.string.add_link_btn) { dialog ->
                    editText.link(dialog.getInputField().text.toString())
                    fragment.updateDescription()
                }
                getActionButton(WhichButton.NEGATIVE).updateTextColor(
                    fragment.requireContext().getColorFromAttr(R.attr.textColorSecondary)
                )
                negativeButton(R.string.title_canceled)
            }
        }
    }

    override fun onMentionClickListener() {
        // An empty field gets a bare @. Otherwise a space goes before it at the selection end, so
        // "Hi" with the cursor at 2 becomes "Hi @".
        if (editText.text.toString().isEmpty()) {
            editText.append("@")
        } else {
            editText.text?.insert(editText.selectionEnd, " @")
        }
        fragment.updateDescription()
    }
}
