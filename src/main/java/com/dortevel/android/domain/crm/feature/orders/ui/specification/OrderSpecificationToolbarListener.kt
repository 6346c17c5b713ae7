/*
 * Reacts to the markdown toolbar. Each formatting button applies its style to the editor and then
 * calls the fragment's updateDescription. The link button opens a dialog built from the current
 * selection; it uses LinkInputValidator for live input checks and LinkDialogPositiveListener to
 * apply the link. The mention button inserts an at sign at the cursor before the same description
 * update.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.input
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener

class OrderSpecificationToolbarListener(private val editText: MarkdownTextInputEditText, private val fragment: OrderSpecificationFragment) :
    MarkdownToolbarListener {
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
        // A null or blank selection becomes null, so no dialog opens when nothing usable is
        // selected.
        val selectedText = editText.selectedText?.takeUnless {
            it.isBlank()
        }
        selectedText?.let {
            val message =
                SpannableString(
                    fragment.requireContext()
                        .getString(R.string.add_link_message, selectedText)
                )

            var span = URLSpan("")
            // Marks the last selectedText.length characters of the message, so the formatted
            // string must end with the selection. For example, a 16-character message with "foo"
            // selected gets the span over 13 to 16.
            message.setSpan(
                span,
                message.length - selectedText.length,
                message.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            MaterialDialog(fragment.requireContext()).show {
                title(R.string.add_link_title)
                message(text = message)
                // With waitForPositiveButton set to false, the callback runs on each text change,
                // so the validator can enable or disable the add button as the user types.
                input(
                    hintRes = R.string.add_link_hint,
                    waitForPositiveButton = false,
                    callback = LinkInputValidator(fragment)
                )
                positiveButton(
                    R.string.add_link_btn,
                    click = LinkDialogPositiveListener(
                        editText,
                        fragment
                    )
                )
                // Recolors the negative button with the secondary text color resolved from the
                // theme attribute.
                getActionButton(WhichButton.NEGATIVE).updateTextColor(
                    fragment.requireContext().getColorFromAttr(R.attr.textColorSecondary)
                )
                negativeButton(R.string.title_canceled)
            }
        }
    }

    override fun onMentionClickListener() {
        // Empty text: just append the mention sign
        if (editText.text.toString().isEmpty()) {
            editText.append("@")
        } else {
            // Insert @ mention into the cursor position
            editText.text?.insert(editText.selectionEnd, " @")
        }

        fragment.updateDescription()
    }
}
