/*
 * Builds a view holding a titled markdown input with a formatting toolbar, positive and negative
 * buttons and an @-mention suggestion list. The constructor connects each toolbar action to a
 * formatting call on the edit text. It also registers this view as the tokenizer's query receiver
 * and as the manager that shows or hides suggestions. When the tokenizer yields an explicit query,
 * the delegate supplies employees, which a fresh MentionAdapter shows in the list; tapping one
 * inserts the mention and hides the list. Callers read the result through getInputText or
 * markdownText inside their button callbacks, because both buttons clear the input right after
 * invoking them.
 */
package com.dortevel.components.widget.markdownBottomSheetDialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.toSpanned
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.dortevel.components.R
import com.dortevel.components.databinding.ViewMarkdownBottomSheetDialogBinding
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.inflater
import com.dortevel.components.ext.android.showKeyboard
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener
import io.noties.markwon.Markwon

/**
 * The suppression covers the touch listener set on the edit text, which calls performClick itself
 * on ACTION_UP.
 */
@SuppressLint("ClickableViewAccessibility")
class MarkdownBottomSheetDialog @JvmOverloads constructor(
    context: Context, markwon: Markwon, @ColorInt mentionColor: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), QueryTokenReceiver,
    SuggestionsResultListener, SuggestionsVisibilityManager, MentionClickListener {

    /*****************************************************************************
     * Companion
     ******************************************************************************/

    companion object {
        /**
         * A single bucket name is used both for the list returned from onQueryReceived and for
         * delivering results, so every suggestion list goes through this one key.
         */
        private const val BUCKET = "MARKDOWN_BOTTOM_SHEET_DIALOG_BUCKET"
    }

    /*****************************************************************************
     * Var
     ******************************************************************************/

    private val binding = ViewMarkdownBottomSheetDialogBinding.inflate(context.inflater, this)

    /**
     * While this is null, onQueryReceived returns an empty bucket list and no suggestions are
     * fetched.
     */
    private var markdownBottomSheetDialogDelegate: MarkdownBottomSheetDialogDelegate? = null
    /**
     * These are called by the button click listeners; when one is null, a click on that button
     * only clears the input.
     */
    private var onPositiveButtonClickListener: (() -> Unit)? = null
    private var onNegativeButtonClickListener: (() -> Unit)? = null

    /*****************************************************************************
     * Lifecycle
     ******************************************************************************/

    init {
            binding.dagPositiveMarkownBottomSheetDialog.setOnClickListener {
                // The callback runs before clearInput, so it can still read getInputText or
                // markdownText.
                onPositiveButtonClickListener?.invoke()
                clearInput()
            }

            // The negative button keeps the same order as the positive one: the callback runs
            // first, then the input is cleared.
            binding.dagNegativeMarkownBottomSheetDialog.setOnClickListener {
                onNegativeButtonClickListener?.invoke()
                clearInput()
            }

        (binding.tilInputMarkownBottomSheetDialog.editText as? MarkdownTextInputEditText)?.apply {
            setMarkwonTheme(markwon.configuration().theme())
            // Mentions later inserted through insertMention are coloured with the mentionColor
            // passed to the constructor.
            setMentionSpanConfig(MentionSpanConfig.Builder().setMentionTextColor(mentionColor).build())
            // With this view as the query receiver, every token the WordTokenizer finds while
            // typing is passed to onQueryReceived.
            setTokenizer(WordTokenizer())
            setSuggestionsVisibilityManager(this@MarkdownBottomSheetDialog)
            setQueryTokenReceiver(this@MarkdownBottomSheetDialog)
            // Each toolbar callback calls the matching formatting method on the edit text, which
            // is the apply receiver here.
            binding.markdownToolbar.setMarkdownToolbarListener(object : MarkdownToolbarListener {
                override fun onBoldClickListener() {
                    bold()
                }

                override fun onItalicClickListener() {
                    italic()
                }

                override fun onStrikethroughClickListener() {
                    strikethrough()
                }

                override fun onFormatListBulletedClickListener() {
                    bullet()
                }

                override fun onFormatListNumberedClickListener() {
                    numbered()
                }

                override fun onLinkClickListener() {
                    // An empty or blank selection makes the link button do nothing; otherwise a
                    // dialog shows the selection and asks for the link to attach to it.
                    selectedText.takeIf { it.isNotBlank() }?.also { selection ->
                        val linkMessage = SpannableString(binding.root.context.getString(R.string.add_link_message, selection))
                        // The selected text at the end of the message is shown as a link
                        linkMessage.setSpan(
                            URLSpan(""),
                            linkMessage.length - selection.length,
                            linkMessage.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val dialog = MaterialDialog(binding.root.context)
                        dialog.title(R.string.add_link_title)
                        dialog.message(text = linkMessage)
                        // With waitForPositiveButton set to false, the callback runs on every text
                        // change, so the error and the positive button state update while typing.
                        dialog.input(hintRes = R.string.add_link_hint, waitForPositiveButton = false) { inputDialog, linkText ->
                            val isValid = linkText.isNotEmpty() || linkText.isNotBlank()
                            inputDialog.getInputField().error =
                                if (isValid) null else binding.root.context.getString(R.string.msg_error_field_required)
                            inputDialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
                        }
                        // On confirm, the text typed into the dialog's field is passed to link on
                        // the markdown edit text.
                        dialog.positiveButton(R.string.add_link_btn) { linkDialog ->
                            link(linkDialog.getInputField().text.toString())
                        }
                        dialog.getActionButton(WhichButton.NEGATIVE)
                            .updateTextColor(binding.root.context.getColorFromAttr(R.attr.textColorSecondary))
                        dialog.negativeButton(R.string.title_canceled)
                        dialog.show()
                    }
                }

                override fun onMentionClickListener() {
                    // An empty field gets a bare "@"; otherwise " @" is inserted at selectionEnd,
                    // so "hello" with the cursor at 5 becomes "hello @".
                    if (text.toString().isEmpty()) {
                        append("@")
                    } else {
                        text?.insert(selectionEnd, " @")
                    }
                }
            })

            // Every event first blocks parent interception, but ACTION_DOWN then releases it, so
            // the parent is kept from intercepting only the events after the down. Returning false
            // leaves normal handling to the edit text.
            setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.performClick()
                    MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
    }

    /*****************************************************************************
     * Methods
     ******************************************************************************/

    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> {
        val buckets = mutableListOf<String>()
        // Only an explicit token with a delegate set adds BUCKET; in that case the results are
        // delivered synchronously before the bucket list is returned, and in every other case the
        // list stays empty.
        if (queryToken.isExplicit) {
            markdownBottomSheetDialogDelegate?.also { delegate ->
                buckets.add(BUCKET)
                val suggestions = delegate.getSuggestions(queryToken)
                onReceiveSuggestionsResult(SuggestionsResult(queryToken, suggestions), BUCKET)
            }
        }
        return buckets
    }

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val employees = result.suggestions
        // Each result replaces the adapter with a new MentionAdapter; passing true to swapAdapter
        // removes and recycles the views already shown.
        binding.rvMentions.swapAdapter(MentionAdapter(result.suggestions.toMutableList(), this), true)
        // An empty result hides the list instead of showing it with no rows.
        displaySuggestions(employees.isNotEmpty())
    }

    override fun displaySuggestions(display: Boolean) {
        if (display) binding.rvMentions.visible() else binding.rvMentions.gone()
    }

    override fun isDisplayingSuggestions(): Boolean {
        // Only VISIBLE counts as displaying, so both gone and invisible report false.
        return binding.rvMentions.visibility == View.VISIBLE
    }

    /**
     * After the mention is inserted, focus returns to the input, and the list is given an empty
     * adapter and hidden so the old suggestions do not stay on screen.
     */
    override fun onMentionClick(employee: Employee) {
        (binding.tilInputMarkownBottomSheetDialog.editText as? MarkdownTextInputEditText)?.apply {
            insertMention(employee)
            requestFocus()
        }
        binding.rvMentions.swapAdapter(MentionAdapter(mutableListOf(), this), true)
        displaySuggestions(false)
    }

    fun title(title: String) {
        binding.tvTitleMarkownBottomSheetDialog.text = title
    }

    fun inputHint(hint: String) {
        binding.tilInputMarkownBottomSheetDialog.hint = hint
    }


    fun positiveButton(text: String) {
        binding.dagPositiveMarkownBottomSheetDialog.text = text
    }

    fun negativeButton(text: String) {
        binding.dagNegativeMarkownBottomSheetDialog.text = text
    }

    fun requestInputFocus() {
        binding.root.context.showKeyboard(binding.textInput)
    }

    /**
     * This returns the plain text without any markdown conversion; markdownText gives the
     * CommonMark form.
     */
    fun getInputText() = binding.textInput.text.toString()

    /**
     * Converts the editable's spans to CommonMark markdown; the result is null when the layout has
     * no edit text or it has no editable text.
     */
    val markdownText get() = (binding.tilInputMarkownBottomSheetDialog.editText)?.editableText?.toSpanned()?.toCommonmarkMarkdown()
    fun setInputError(error: String) {
        binding.tilInputMarkownBottomSheetDialog.error = error
    }

    /**
     * Results fetched outside onQueryReceived go through the same adapter swap and visibility
     * logic as results from the delegate.
     */
    fun showEmployeesSuggestions(result: SuggestionsResult) {
        onReceiveSuggestionsResult(result, BUCKET)
    }

    fun clearInput() {
        // Only the text is reset; the title, hint, error and suggestion list keep their state.
        binding.textInput.setText("")
    }

    /**
     * Passing null turns off suggestion lookups for later queries.
     */
    fun setMarkdownBottomSheetDialogDelegate(delegate: MarkdownBottomSheetDialogDelegate?) {
        markdownBottomSheetDialogDelegate = delegate
    }

    fun setOnPositiveButtonClickListener(listener: (() -> Unit)?) {
        onPositiveButtonClickListener = listener
    }

    fun setOnNegativeButtonClickListener(listener: (() -> Unit)?) {
        onNegativeButtonClickListener = listener
    }
}
