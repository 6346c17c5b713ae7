/*
 * Wraps a Material text field so it can hold Markwon-style formatting spans (bold, italic,
 * strikethrough, bullet and numbered list items, links) and Spyglass mention spans in the same
 * editable text. The formatting commands read the current selection, work out which lines or
 * characters it covers, and add, split or remove spans of one type. Mention handling runs through
 * the internal `MyWatcher`, which is the only watcher registered with the widget and relays each
 * change to the external watchers it keeps. It marks mention spans before a change, tags
 * duplicated text during it, and repairs spans and queries for suggestions afterwards. The shared
 * `mBlockCompletion` flag turns that watcher off while the class edits the text itself.
 */
package com.dortevel.components.widget.markdownedit

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager

import com.google.android.material.textfield.TextInputEditText
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer
import com.linkedin.android.spyglass.ui.MentionsEditText

import io.noties.markwon.LinkResolver
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.core.spans.EmphasisSpan
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan

/**
 * MarkdownTextInputEditText - Custom Input Edit Text for spannable markdown string
 * Merger MentionEditText: Support for @mentions
 **/

class MarkdownTextInputEditText : TextInputEditText {

    /**
     * Must be set through setMarkwonTheme before any bullet, numbered or link span is created,
     * because those spans are built with it and reading this lateinit field earlier throws.
     */
    private lateinit var markwonTheme: MarkwonTheme
    /**
     * Read only when a link is clicked, through the wrapper made in linkValid, so a resolver set
     * after the link was made still takes effect; while it is null a click does nothing.
     */
    private var linkResolver: LinkResolver? = null

    /**
     * From MentionEditText, using this mTokenizer as interface for getting queries.
     */
    private var mTokenizer: Tokenizer? = null
    /**
     * Receives the QueryToken built by getQueryTokenIfValid each time handleTextChanged finds a
     * valid token after an edit.
     */
    private var mQueryTokenReceiver: QueryTokenReceiver? = null
    /**
     * Told to hide suggestions after a mention is inserted, when an edit leaves no valid token,
     * and on a tap while suggestions are showing and mAvoidPrefixOnTap is on.
     */
    private var mSuggestionsVisibilityManager: SuggestionsVisibilityManager? = null
    /**
     * Passed to the factory for every mention span; may be null if never set.
     */
    private var mentionSpanConfig: MentionSpanConfig? = null
    /**
     * Set in every constructor and by a setter that takes a non-null value, so the non-null
     * assertion in insertMentionInternal holds after construction.
     */
    private var mentionSpanFactory: MentionsEditText.MentionSpanFactory? = null
    /**
     * This field is used to enforce avoiding a particular prefix.
     */
    private var mAvoidedPrefix: String? = null
    /**
     * When true, a tap while suggestions are showing hides them and stores the last typed word as
     * mAvoidedPrefix.
     */
    private var mAvoidPrefixOnTap: Boolean = false

    /**
     * This field is being used to disable all logic implemented in this class when one of the
     * text changed listeners is being run (in order to prevent them from causing each other
     * recursively).
     */
    private var mBlockCompletion: Boolean = false
    /**
     * addMentionWatcher skips watchers already in the list, so each one is notified once per
     * event.
     */
    private val mMentionWatchers = mutableListOf<MentionWatcher>()
    /**
     * Watchers added from outside land here rather than on the widget, so they only see the
     * changes MyWatcher relays, and none made while mBlockCompletion is set. Kotlin runs this
     * initializer after the superclass constructor, so an override called from that constructor
     * would still see null; every use goes through a safe call.
     */
    private val mExternalTextWatchers: MutableList<TextWatcher>? = mutableListOf()
    /**
     * Used to track if [mInternalTextWatcher] has already been added to the text
     * change listeners.
     */
    private var mIsWatchingText: Boolean = false
    /**
     * The single watcher registered with the widget; the overridden addTextChangedListener
     * recognises it by identity.
     */
    private val mInternalTextWatcher = MyWatcher()

    /**
     * Created on the first long-clickable touch on a mention and reused after that; it carries the
     * span touched last.
     */
    private var longClickRunnable: CheckLongClickRunnable? = null
    /**
     * Cleared on ACTION_DOWN and ACTION_CANCEL and set by CheckLongClickRunnable. ACTION_UP reads
     * it to skip the span click after a long press.
     */
    private var isLongPressed = false

    /**
     * Each constructor registers the internal watcher and installs the default span factory. Both
     * are needed before any mention can be inserted or any edit relayed.
     */
    constructor(context: Context) : super(context) {
        addTextChangedListener(mInternalTextWatcher)
        mentionSpanFactory = MentionsEditText.MentionSpanFactory()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addTextChangedListener(mInternalTextWatcher)
        mentionSpanFactory = MentionsEditText.MentionSpanFactory()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        addTextChangedListener(mInternalTextWatcher)
        mentionSpanFactory = MentionsEditText.MentionSpanFactory()
    }

    fun setMarkwonTheme(markwonTheme: MarkwonTheme) {
        this.markwonTheme = markwonTheme
    }

    fun setLinkResolver(linkResolver: LinkResolver) {
        this.linkResolver = linkResolver
    }

    /**
     *
     * Get selected text, always from left to right
     */
    fun getSelectedText(): String {
        // The pair is ordered by getValidStartEndSelection, so a selection dragged from right to
        // left still gives the text in reading order.
        val (start, end) = getValidStartEndSelection()
        return getEditableText().subSequence(start, end).toString()
    }

    fun bold() {
        changeCharacterStyle(StrongEmphasisSpan::class.java)
    }

    fun italic() {
        changeCharacterStyle(EmphasisSpan::class.java)
    }

    fun strikethrough() {
        changeCharacterStyle(StrikethroughSpan::class.java)
    }

    /**
     * Toggles spans of type over the selection. If every selected character already carries one,
     * the style is removed from the selection, otherwise a new span is laid over the whole range.
     * With a collapsed cursor both branches return early, so nothing changes.
     */
    private fun <T : CharacterStyle> changeCharacterStyle(type: Class<T>) {
        val (start, end) = getValidStartEndSelection()
        if (!containCharacterStyle(type, start, end)) {
            applyCharacterStyle(type, start, end)
        } else {
            misapplyCharacterStyle(type, start, end)
        }
    }

    /**
     * The span is made by reflection, so type needs an accessible no-argument constructor. Empty
     * or reversed ranges are ignored.
     */
    private fun <T : CharacterStyle> applyCharacterStyle(type: Class<T>, start: Int, end: Int) {
        if (start >= end) return

        getEditableText().setSpan(
            type.newInstance(),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Removes every span of type that meets the range, then puts back the pieces lying outside it.
     * Example: a bold span over 2..10 with selection 4..6 is removed and replaced by spans over
     * 2..4 and 6..10.
     */
    private fun <T : CharacterStyle> misapplyCharacterStyle(type: Class<T>, start: Int, end: Int) {
        if (start >= end) return

        val spans = getEditableText().getSpans(start, end, type)
        // Ranges are collected before any span is removed, because the positions of a span can no
        // longer be read once it is gone.
        val markdownParts = mutableListOf<MarkdownPart>()
        for (span in spans) {
            val spanStart = getEditableText().getSpanStart(span)
            val spanEnd = getEditableText().getSpanEnd(span)
            markdownParts.add(MarkdownPart(spanStart, spanEnd))
            getEditableText().removeSpan(span)
        }
        for (markdownPart in markdownParts) {
            if (markdownPart.isValid) {
                if (markdownPart.start < start) {
                    applyCharacterStyle(type, markdownPart.start, start)
                }
                if (markdownPart.end > end) {
                    applyCharacterStyle(type, end, markdownPart.end)
                }
            }
        }
    }

    /**
     * For a range, collects each character covered by a span of type. The result is true only when
     * that string equals the whole selected text, meaning no character was left out. For a
     * collapsed cursor, spans must exist both just before and just after it; at position 0 or at
     * the end of the text the answer is false.
     */
    private fun <T : CharacterStyle> containCharacterStyle(
        type: Class<T>,
        start: Int,
        end: Int
    ): Boolean {
        var result = false
        if (start == end) {
            if (start - 1 >= 0 && start + 1 <= getEditableText().length) {
                val spans1 = getEditableText().getSpans(start - 1, start, type)
                val spans2 = getEditableText().getSpans(start, start + 1, type)
                result = spans1.isNotEmpty() && spans2.isNotEmpty()
            }
        } else {
            val sb = StringBuilder()
            var i = start
            while (i < end) {
                val spans = getEditableText().getSpans(i, i + 1, type)
                if (spans.isNotEmpty()) {
                    sb.append(getEditableText().subSequence(i, i + 1).toString())
                }
                i++
            }
            result =
                getEditableText().subSequence(start, end).toString() == sb.toString()
        }
        return result
    }

    /**
     * If every non-empty line the selection touches is already bulleted, the bullets are removed.
     * Otherwise numbering is first removed from those lines when all of them are numbered, and
     * then bullets are added, so a line ends up with one list style.
     */
    fun bullet() {
        val containBullet = containBullet()
        val containNumbered = containNumbered()
        if (!containBullet) {
            if (containNumbered) {
                numberedInvalid()
            }
            bulletValid()
        } else {
            bulletInvalid()
        }
    }

    /**
     * Adds a bullet span to each non-empty line that has none and that either contains the
     * selection or lies wholly inside it.
     */
    private fun bulletValid() {
        val lines = TextUtils.split(getEditableText().toString(), "\n")
        for ((i, line) in lines.withIndex()) {
            if (!containBullet(i)) {
                var index1 = 0
                for (j in 0 until i) {
                    index1 += lines[j].length + 1
                }
                var index2 = index1 + lines[i].length
                if (index1 < index2) {
                    // A line qualifies only if it contains the whole selection or the selection
                    // contains the whole line. Example: in "ab\ncde", selection 1..4 covers part
                    // of both lines and so matches neither. Zeroing the indices turns a
                    // non-matching line into an empty range that the next check skips.
                    if ((index1 <= getSelectionStart() && getSelectionEnd() <= index2) ||
                        (getSelectionStart() <= index1 && index2 <= getSelectionEnd())
                    ) {
                    } else {
                        index1 = 0
                        index2 = 0
                    }
                    if (index1 < index2) {
                        getEditableText().setSpan(
                            BulletListItemSpan(markwonTheme, 0),
                            index1,
                            index2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirror of bulletValid: removes every bullet span from each bulleted non-empty line the
     * selection matches, using the same line-matching rule.
     */
    private fun bulletInvalid() {
        val lines = TextUtils.split(getEditableText().toString(), "\n")
        for ((i, line) in lines.withIndex()) {
            if (containBullet(i)) {
                var index1 = 0
                for (j in 0 until i) {
                    index1 += lines[j].length + 1
                }
                var index2 = index1 + lines[i].length
                if (index1 < index2) {
                    if ((index1 <= getSelectionStart() && getSelectionEnd() <= index2) ||
                        (getSelectionStart() <= index1 && index2 <= getSelectionEnd())
                    ) {
                    } else {
                        index1 = 0
                        index2 = 0
                    }
                    if (index1 < index2) {
                        val spans = getEditableText().getSpans(
                            index1,
                            index2,
                            BulletListItemSpan::class.java
                        )
                        for (span in spans) {
                            getEditableText().removeSpan(span)
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the non-empty lines matched by the selection and returns false as soon as one has
     * no bullet. If no line matches, the list is empty and the result is true, so bullet() takes
     * the removal branch.
     */
    private fun containBullet(): Boolean {
        val lines = TextUtils.split(getEditableText().toString(), "\n")
        var lineIndexList = mutableListOf<Int>()
        for ((i, line) in lines.withIndex()) {
            var index1 = 0
            for (j in 0 until i) {
                index1 += lines[j].length + 1
            }
            val index2 = index1 + lines[i].length
            if (index1 < index2) {
                if (index1 <= getSelectionStart() && getSelectionEnd() <= index2) {
                    lineIndexList.add(i)
                } else if (getSelectionStart() <= index1 && index2 <= getSelectionEnd()) {
                    lineIndexList.add(i)
                }
            }
        }
        for (lineIndex in lineIndexList) {
            if (!containBullet(lineIndex)) return false
        }
        return true
    }

    /**
     * Looks for a bullet span meeting line num of the current text. An out-of-range index or an
     * empty line gives false.
     */
    private fun containBullet(num: Int): Boolean {
        var result = false
        val lines = TextUtils.split(getEditableText().toString(), "\n")
        if (num >= 0 && num < lines.size) {
            var index1 = 0
            for (i in 0 until num) {
                index1 += lines[i].length + 1
            }
            val index2 = index1 + lines[num].length
            if (index1 < index2) {
                val spans = getEditableText().getSpans(
                    index1,
                    index2,
                    BulletListItemSpan::class.java
                )
                result = spans.isNotEmpty()
            }
        }
        return result
    }

    /**
     * Same toggle as bullet() with the roles swapped. Numbering is added unless all matched lines
     * are already numbered, and bullets are removed first when all matched lines carry them.
     */
    fun numbered() {
        val containNumbered = containNumbered()
        val containBullet = containBullet()
        if (!containNumbered) {
            if (containBullet) {
                bulletInvalid()
            }
            numberedValid()
        } else {
            numberedInvalid()
        }
    }

    /**
     * Numbers the matched lines that have no numbering, starting at 1 on each call and counting
     * only the lines given a span in that call. Example: selecting all of "a\nb\nc" gives the
     * labels "1. ", "2. " and "3. ". Lines that were already numbered are skipped without using up
     * a number.
     */
    private fun numberedValid() {
        val lines = TextUtils.split(getEditableText().toString(), "\n")
        var orderedIndex = 1
        for ((i, line) in lines.withIndex()) {
            if (!containNumbered(i)) {
                var index1 = 0
                for (j in 0 until i) {
                    index1 += lines[j].length + 1
                }
                var index2 = index1 + lines[i].length
                if (index1 < index2) {
                    if ((index1 <= getSelectionStart() && getSelectionEnd() <= index2) ||
                        (getSelectionStart() <= index1 && index2 <= getSelectionEnd())
                    ) {
                    } else {
                        index1 = 0
                        index2 = 0
                    }
                    if (index1 < index2) {
                        getEditableText().setSpan(
                            MarkdownOrderedListItemSpan(
                                markwonTheme,
                                orderedIndex++.toString() + ". "
                            ),
                            index1,
                            index2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    /**
     * Removes numbering spans from each numbered non-empty line the selection matches, using the
     * same line-matching rule as numberedValid.
     */
    private fun numberedInvalid() {
        val lines = TextUtils.split(getEditableText().toString(), "\n")
        for ((i, line) in lines.withIndex()) {
            if (containNumbered(i)) {
                var index1 = 0
                for (j in 0 until i) {
                    index1 += lines[j].length + 1
                }
                var index2 = index1 + lines[i].length
                if (index1 < index2) {
                    if ((index1 <= getSelectionStart() && getSelectionEnd() <= index2) ||
                        (getSelectionStart() <= index1 && index2 <= getSelectionEnd())
                    ) {
                    } else {
                        index1 = 0
                        index2 = 0
                    }
                    if (index1 < index2) {
                        val spans = getEditableText().getSpans(
                            index1,
                            index2,
                            MarkdownOrderedListItemSpan::class.java
                        )
                        for (span in spans) {
                            getEditableText().removeSpan(span)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same check as containBullet() but for numbering spans, and likewise true when the selection
     * matches no non-empty line.
     */
    private fun containNumbered(): Boolean {
        val lines = TextUtils.split(getEditableText().toString(), "\n")
        var lineIndexList = mutableListOf<Int>()
        for ((i, line) in lines.withIndex()) {
            var index1 = 0
            for (j in 0 until i) {
                index1 += lines[j].length + 1
            }
            val index2 = index1 + lines[i].length
            if (index1 < index2) {
                if (index1 <= getSelectionStart() && getSelectionEnd() <= index2) {
                    lineIndexList.add(i)
                } else if (getSelectionStart() <= index1 && index2 <= getSelectionEnd()) {
                    lineIndexList.add(i)
                }
            }
        }
        for (lineIndex in lineIndexList) {
            if (!containNumbered(lineIndex)) return false
        }
        return true
    }

    /**
     * Returns true when a numbering span meets line num; an index outside the lines or an empty
     * line gives false.
     */
    private fun containNumbered(num: Int): Boolean {
        val lines = TextUtils.split(getEditableText().toString(), "\n")
        if (num >= 0 && num < lines.size) {
            var index1 = 0
            for (i in 0 until num) {
                index1 += lines[i].length + 1
            }
            val index2 = index1 + lines[num].length
            if (index1 < index2) {
                val spans = getEditableText().getSpans(
                    index1,
                    index2,
                    MarkdownOrderedListItemSpan::class.java
                )
                return spans.isNotEmpty()
            }
        }
        return false
    }

    /**
     * Applies to the current selection in its raw order; linkValid and linkInvalid both ignore a
     * range whose start is not below its end.
     */
    fun link(link: String) {
        link(link, getSelectionStart(), getSelectionEnd())
    }

    /**
     * The loop finds the first and last characters above ' ' without copying the string. Example:
     * "  a " gives index1 = 2 and index2 = 2, so "a" is tested. For an empty or all-blank link the
     * tested piece is empty, and any link spans in the range are removed instead. linkValid still
     * receives the untrimmed link.
     */
    fun link(link: String, start: Int, end: Int) {
        var index1 = 0
        var index2 = link.length - 1
        var toTheRight = false
        while (index1 <= index2) {
            val isWhiteSpace = link[if (toTheRight) index2 else index1] <= ' '
            if (toTheRight) {
                if (!isWhiteSpace) break
                index2--
            } else {
                if (!isWhiteSpace) {
                    toTheRight = true
                } else {
                    index1++
                }
            }
        }
        if (!TextUtils.isEmpty(link.subSequence(index1, index2 + 1).toString())) {
            linkValid(link, start, end)
        } else {
            linkInvalid(start, end)
        }
    }

    /**
     * Existing links in the range are removed first, so the range ends up with a single link span.
     * The resolver wrapper reads the linkResolver field on each click instead of capturing its
     * current value.
     */
    private fun linkValid(link: String, start: Int, end: Int) {
        if (start >= end) return

        linkInvalid(start, end)
        val resolver = LinkResolver { view, linkToPaste ->
            linkResolver?.resolve(view, linkToPaste)
        }
        val linkSpan = LinkSpan(markwonTheme, link, resolver)
        getEditableText().setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Removes every link span returned for the range, including any that reach beyond it.
     */
    private fun linkInvalid(start: Int, end: Int) {
        if (start >= end) return

        val spans = getEditableText().getSpans(start, end, LinkSpan::class.java)
        for (span in spans) {
            getEditableText().removeSpan(span)
        }
    }

    /**
     * Same coverage test as containCharacterStyle, applied to link spans; a reversed range gives
     * false.
     */
    private fun containLink(start: Int, end: Int): Boolean {
        var result = false
        if (start > end) return false

        if (start == end) {
            if (start - 1 >= 0 && start + 1 <= getEditableText().length) {
                val spans1 = getEditableText().getSpans(
                    start - 1,
                    start,
                    LinkSpan::class.java
                )
                val spans2 =
                    getEditableText().getSpans(start, start + 1, LinkSpan::class.java)
                result = spans1.isNotEmpty() && spans2.isNotEmpty()
            }
        } else {
            val sb = StringBuilder()
            var i = start
            while (i < end) {
                val spans =
                    getEditableText().getSpans(i, i + 1, LinkSpan::class.java)
                if (spans.isNotEmpty()) {
                    sb.append(getEditableText().subSequence(i, i + 1).toString())
                }
                i++
            }
            result =
                getEditableText().subSequence(start, end).toString() == sb.toString()
        }
        return result
    }

    /**
     * Orders the two selection ends, since the selection start can lie after its end when text is
     * selected backwards.
     */
    private fun getValidStartEndSelection(): Pair<Int, Int> {
        val start =
            if (getSelectionStart() < getSelectionEnd()) getSelectionStart() else getSelectionEnd()
        val end =
            if (getSelectionStart() < getSelectionEnd()) getSelectionEnd() else getSelectionStart()
        return Pair(start, end)
    }

    fun mention(mention: String) {
        mention(mention, getSelectionStart(), getSelectionEnd())
    }

    private fun mention(mention: String, start: Int, end: Int) {

    }

    /**
     * The touched mention span is found before super handles the event, from the raw touch
     * coordinates. A short tap on a mention ends at ACTION_UP: it calls the span's click, asks for
     * the soft keyboard and returns true. That return skips the avoided-prefix handling below.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchedSpan = getTouchedSpan(event)

        var superResult: Boolean

        // On this API level a NullPointerException from super on ACTION_UP is caught; the view
        // loses focus and the event counts as handled.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && event.actionMasked == MotionEvent.ACTION_UP) {
            // On API 23 super.onTouchEvent may throw a NullPointerException on ACTION_UP.
            try {
                superResult = super.onTouchEvent(event)
            } catch (e: NullPointerException) {
                clearFocus()
                superResult = true
            }
        } else {
            superResult = super.onTouchEvent(event)
        }

        // On ACTION_DOWN over a mention in a long-clickable view, a check is scheduled after the
        // long-press timeout. Removing pending callbacks first keeps a single check queued.
        when (event.action) {
            MotionEvent.ACTION_UP -> if (!isLongPressed && touchedSpan != null) {
                touchedSpan.onClick(this)
                if (context != null) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, 0)
                }
                return true
            }
            MotionEvent.ACTION_DOWN -> {
                isLongPressed = false
                if (isLongClickable && touchedSpan != null) {
                    if (longClickRunnable == null) {
                        longClickRunnable = CheckLongClickRunnable()
                    }
                    longClickRunnable!!.touchedSpan = touchedSpan
                    removeCallbacks(longClickRunnable)
                    postDelayed(longClickRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            MotionEvent.ACTION_CANCEL -> isLongPressed = false
        }

        // When suggestions are showing, a tap hides them and keeps the last space-separated word
        // of the current keyword as the avoided prefix. Example: keyword "john sm" stores "sm",
        // and handleTextChanged sends no queries while the word typed keeps starting with it.
        if (mAvoidPrefixOnTap && mSuggestionsVisibilityManager != null && mSuggestionsVisibilityManager!!.isDisplayingSuggestions()) {
            mSuggestionsVisibilityManager!!.displaySuggestions(false)
            val leftText = getCurrentKeywordsString()
            val pieces =
                leftText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val lastPieceOrEmpty =
                if (pieces.isNotEmpty()) pieces[pieces.size - 1] else ""
            if (lastPieceOrEmpty.isNotEmpty()) {
                setAvoidedPrefix(lastPieceOrEmpty)
            }
        }

        return superResult
    }

    /**
     * @param event View's touch event.
     * @return  The touched span.
     */
    private fun getTouchedSpan(event: MotionEvent?): MentionSpan? {
        // Maps the touch to a character offset and returns the first mention span at that offset,
        // or null when there is no layout, no event, or the offset is at or past the end of the
        // text.
        val layout = layout
        val span: MentionSpan? = null
        if (event == null || layout == null) {
            return null
        }

        val x = event.x.toInt()
        val y = event.y.toInt()
        val offset: Int

        var touchX: Int
        var touchY: Int

        // View coordinates become layout coordinates by removing the total padding and adding the
        // scroll offsets.
        touchX = x - totalPaddingLeft
        touchY = y - totalPaddingTop

        touchX += scrollX
        touchY += scrollY

        val line = layout.getLineForVertical(touchY)
        offset = layout.getOffsetForHorizontal(line, touchX.toFloat())

        if (getText() != null && offset >= getText()!!.length) {
            return null
        }

        val spans =
            getText()!!.getSpans(offset, offset, MentionSpan::class.java)
        return if (spans.isNotEmpty()) spans[0] else span
    }

    /**
     * Strips a leading explicit character from the current token. The non-null assertion is
     * reached only for a non-empty token, and getCurrentTokenString returns "" when no tokenizer
     * is set.
     */
    fun getCurrentKeywordsString(): String {
        var currentTokenString = getCurrentTokenString()
        if (currentTokenString.isNotEmpty() && mTokenizer!!.isExplicitChar(currentTokenString[0])) {
            currentTokenString = currentTokenString.substring(1)
        }
        return currentTokenString
    }

    /**
     * Cuts the token around the cursor using the tokenizer's bounds; a negative selection start is
     * treated as 0, and a missing tokenizer, null text or empty text gives "".
     */
    fun getCurrentTokenString(): String {
        val text = text
        if (mTokenizer == null || text == null) {
            return ""
        } else {
            val cursor = Math.max(selectionStart, 0)
            val tokenStart = mTokenizer!!.findTokenStart(text, cursor)
            val tokenEnd = mTokenizer!!.findTokenEnd(text, cursor)
            val raw = text.toString()
            var tokenString = ""
            if (!TextUtils.isEmpty(raw)) {
                tokenString = raw.substring(tokenStart, tokenEnd)
            }
            return tokenString
        }
    }

    /**
     * Mark all [com.linkedin.android.spyglass.mentions.MentionSpan] as deselected.
     */
    fun deselectAllSpans() {
        // The flag is held for the whole loop so that any internal watcher callback fired while
        // spans are re-set returns early.
        mBlockCompletion = true
        for (mentionSpan in text!!.getSpans(0, text!!.length, MentionSpan::class.java)) {
            if (mentionSpan.isSelected) {
                mentionSpan.isSelected = false
                updateSpan(mentionSpan)
            }
        }
        mBlockCompletion = false
    }

    /**
     * A mentionSpan is usually a part of the SpannableString
     * in order to notice the change on the SpannableString's Span,
     * we need to remove and reset it.
     */
    fun updateSpan(mentionSpan: MentionSpan) {
        // Only a span with a non-empty range inside the text is re-set; otherwise nothing happens.
        // The flag is cleared at the end either way.
        mBlockCompletion = true

        val editable = text
        if (editable != null) {
            val spanStart = editable.getSpanStart(mentionSpan)
            val spanEnd = editable.getSpanEnd(mentionSpan)
            if (spanStart in 0..(spanEnd - 1) && spanEnd <= editable.length) {
                editable.removeSpan(mentionSpan)
                editable.setSpan(
                    mentionSpan,
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        mBlockCompletion = false
    }

    /**
     * Returns null without a tokenizer or when the tokenizer rejects the token around the cursor.
     * A token starting with an explicit character records that character in the QueryToken.
     */
    fun getQueryTokenIfValid(): QueryToken? {
        if (mTokenizer == null) return null

        val mention = getMentionsText()
        val cursor = Math.max(selectionStart, 0)
        val tokenStart = mTokenizer!!.findTokenStart(mention, cursor)
        val tokenEnd = mTokenizer!!.findTokenEnd(mention, cursor)

        if (mTokenizer!!.isValidMention(mention, tokenStart, tokenEnd)) {
            val tokenString = mention.subSequence(tokenStart, tokenEnd).toString()
            return if (mTokenizer!!.isExplicitChar(tokenString[0])) {
                QueryToken(
                    tokenString,
                    tokenString[0]
                )
            } else {
                QueryToken(tokenString)
            }
        } else {
            return null
        }
    }

    /**
     * Called before a change with its removed and inserted counts. It acts only when exactly one
     * character is removed net (count == after + 1) or the change only deletes (after == 0), and a
     * mention ends at the cursor. The first such deletion selects the mention. The next one lowers
     * a FULL mention that allows partial deletion to PARTIAL, and any other to NONE.
     * afterTextChanged then rewrites or deletes the text to match. Returning true stops
     * placeholders being made for this change.
     */
    private fun markSpans(count: Int, after: Int): Boolean {
        val cursor = selectionStart
        val editable = getMentionsText()
        val span = editable.getMentionSpanEndingAt(cursor)

        if ((count == after + 1 || after == 0) && span != null) {
            if (span.isSelected) {
                val mentionDeleteStyle = span.mention.deleteStyle
                val mentionDisplayMode = span.displayMode
                if (mentionDeleteStyle === Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE &&
                    mentionDisplayMode === Mentionable.MentionDisplayMode.FULL
                ) {
                    span.displayMode = Mentionable.MentionDisplayMode.PARTIAL
                } else {
                    span.displayMode = Mentionable.MentionDisplayMode.NONE
                }
            } else {
                span.isSelected = true
            }
            return true
        }
        return false
    }

    /**
     * Returns the widget's own text when it already is a MentionsEditable, otherwise a new
     * MentionsEditable built from it.
     */
    fun getMentionsText(): MentionsEditable {
        val text = super.getText()
        return if (text is MentionsEditable) text else MentionsEditable(text!!)
    }

    fun getTokenizer(): Tokenizer? {
        return mTokenizer
    }

    /**
     * With null, token lookups return empty or null results, insertMention does nothing and
     * findStartOfWord returns its index unchanged.
     */
    fun setTokenizer(tokenizer: Tokenizer?) {
        mTokenizer = tokenizer
    }

    fun setQueryTokenReceiver(queryTokenReceiver: QueryTokenReceiver?) {
        mQueryTokenReceiver = queryTokenReceiver
    }

    fun setSuggestionsVisibilityManager(suggestionsVisibilityManager: SuggestionsVisibilityManager?) {
        mSuggestionsVisibilityManager = suggestionsVisibilityManager
    }

    fun setMentionSpanFactory(factory: MentionsEditText.MentionSpanFactory) {
        this.mentionSpanFactory = factory
    }

    fun setMentionSpanConfig(config: MentionSpanConfig) {
        this.mentionSpanConfig = config
    }

    /**
     * handleTextChanged clears it once the last typed word no longer starts with it.
     */
    fun setAvoidedPrefix(prefix: String?) {
        this.mAvoidedPrefix = prefix
    }

    fun setAvoidPrefixOnTap(avoidPrefixOnTap: Boolean) {
        this.mAvoidPrefixOnTap = avoidPrefixOnTap
    }

    /**
     * Replaces any mention spans between the start of the current word and the selection start
     * with [PlaceholderSpan]s, unless their display mode is NONE.
     * @param candidateText the text before it changes, used to find the start of the current word.
     */
    private fun replaceMentionSpansWithPlaceholdersAsNecessary(candidateText: CharSequence) {
        // Prepare search
        val end = selectionStart
        // The word start is found in the text as it was before the change, since candidateText is
        // what beforeTextChanged receives.
        val start = findStartOfWord(candidateText, end)
        val editable = text!!

        // Find MentionSpans in range
        val spans = editable.getSpans(start, end, MentionSpan::class.java)
        for (mentionSpan in spans) {
            if (mentionSpan.displayMode !== Mentionable.MentionDisplayMode.NONE) {
                val spanStart = editable.getSpanStart(mentionSpan)
                val spanEnd = editable.getSpanEnd(mentionSpan)
                // The end is inclusive, so text typed right at the end of the mention widens the
                // placeholder. Spans in NONE mode are skipped and stay as mention spans.
                editable.setSpan(
                    PlaceholderSpan(mentionSpan, spanStart, spanEnd),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                editable.removeSpan(mentionSpan)
            }
        }
    }

    /**
     * Fetch the start index of the word that contains the [startIndex].
     * Without a tokenizer the index is returned unchanged.
     *
     * @param charSequence the char sequence
     * @param startIndex   the initial (typically the selection start) index.
     * @return start index of word containing `startIndex`
     * @see Tokenizer.isWordBreakingChar
     */
    private fun findStartOfWord(charSequence: CharSequence, startIndex: Int): Int {
        // Walks left while the previous character is not word-breaking. Example: if the tokenizer
        // treats a space as word-breaking, "hi john" with index 7 gives 3. The tokenizer is read
        // on each pass, and a missing one stops at once.
        var index = startIndex
        while (index > 0) {
            val tokenizer = mTokenizer ?: break
            if (tokenizer.isWordBreakingChar(charSequence[index - 1])) break
            --index
        }
        return index
    }

    /**
     * Finds duplicate mentions (separated by whitespace) at the current cursor position and
     * marks them for deletion. We need to find them because if a MentionSpan was overwritten
     * (e.g. by typing over it), we detect it in [PlaceholderSpan], which results in the
     * original mention string being preserved as plain old text. This method detects the presence
     * of a second instance of the mention string so we can delete one of them.
     */
    private fun markDuplicatedTextForDeletionLater(editable: Editable, cursor: Int, tokenizer: Tokenizer) {
        // Track backwards to a non-word-breaking char before the cursor (skip over any trailing space)
        var keywordEndIndex = cursor
        while (keywordEndIndex > 0 && tokenizer.isWordBreakingChar(editable[keywordEndIndex - 1])) {
            keywordEndIndex--
        }

        // Track backwards until a word breaking char is hit. This is the beginning of the
        // keyword we just typed.
        val keywordStartIndex = findStartOfWord(editable, keywordEndIndex)

        // If we find a PlaceholderSpan at the start of the typed keyword, mark the duplicated text
        // for deletion. We'll do the actual deletion after text changes are applied, in afterTextChanged()
        val placeholderSpans = editable.getSpans(
            keywordStartIndex,
            keywordStartIndex + 1,
            PlaceholderSpan::class.java
        )
        for (placeholderSpan in placeholderSpans) {
            val oldMentionEnd = placeholderSpan.originalEnd
            val oldMentionStartInRange = keywordStartIndex
            // The candidate duplicate has the same length as the text between the word start and
            // the placeholder's original end, and follows right after it. Example: word start 3
            // and original end 7 test 7..11 against 3..7, and a match marks 7..11 for deletion
            // after the change. The first condition requires the original end to lie past the word
            // start.
            val oldMentionEndInRange = oldMentionEnd + (oldMentionEnd - oldMentionStartInRange)
            if (oldMentionEndInRange > oldMentionEnd && oldMentionEndInRange <= editable.length) {
                val wordInPlaceholderRange = editable.subSequence(oldMentionStartInRange, oldMentionEnd)
                val wordInNewRange = editable.subSequence(oldMentionEnd, oldMentionEndInRange)
                if (wordInPlaceholderRange.toString() == wordInNewRange.toString()) {
                    editable.setSpan(
                        DeleteSpan(),
                        oldMentionEnd, oldMentionEndInRange,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * Forcefully restarts the input method.
     */
    private fun restartInput() {
        // Makes the input method start again on this view after the text was changed in code, so
        // it works from the new content.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.restartInput(this)
    }

    /**
     * Returns a styled copy of the text with only the mention spans removed; the widget's own text
     * is left as it is.
     */
    private fun getTextWithoutMentions(): Editable {
        val text = text
        val sb = SpannableStringBuilder(text)
        val mentionSpans = sb.getSpans(0, sb.length, MentionSpan::class.java)
        for (mentionSpan in mentionSpans) {
            sb.removeSpan(mentionSpan)
        }
        return sb
    }

    private fun notifyMentionAddedWatchers(
        addedMention: Mentionable,
        newText: String,
        startPosition: Int,
        endPosition: Int
    ) {
        // Receives the full text after insertion and the new range of the mention.
        for (watcher in mMentionWatchers) {
            watcher.onMentionAdded(addedMention, newText, startPosition, endPosition)
        }
    }

    private fun notifyMentionDeletedWatchers(
        deletedMention: Mentionable,
        newText: String?,
        startPosition: Int,
        endPosition: Int
    ) {
        // Receives the text as it was before the mention's characters were deleted, or null when
        // no watcher was registered at that time.
        for (watcher in mMentionWatchers) {
            watcher.onMentionDeleted(deletedMention, newText, startPosition, endPosition)
        }
    }

    private fun notifyMentionPartiallyDeletedWatchers(
        partiallyDeletedMention: Mentionable,
        newText: String,
        startPosition: Int,
        endPosition: Int
    ) {
        // Receives the mention's new display string together with the range it held before it was
        // rewritten.
        for (watcher in mMentionWatchers) {
            watcher.onMentionPartiallyDeleted(
                partiallyDeletedMention,
                newText,
                startPosition,
                endPosition
            )
        }
    }

    /**
     * Inserts a mention in place of the current token. If no valid token exists, nothing is inserted.
     *
     * @see .insertMentionWithoutToken
     *
     * @param mention The mention to be inserted.
     */
    fun insertMention(mention: Mentionable) {
        // Without a tokenizer nothing is inserted. The token bounds must form a non-empty range
        // inside the text, or the call returns silently.
        if (mTokenizer == null) return

        val editable = editableText
        val tokenEnd = selectionStart
        val tokenStart = mTokenizer!!.findTokenStart(editable, tokenEnd)
        val tokenEndFinal = mTokenizer!!.findTokenEnd(editable, tokenEnd)
        if (tokenStart < 0 || tokenStart >= tokenEndFinal || tokenEndFinal > editable.length) {
            return
        }
        insertMentionInternal(mention, editable, tokenStart, tokenEndFinal)
    }

    /**
     * Inserts a mention at the current cursor position.
     *
     * @see .insertMention
     */
    fun insertMentionWithoutToken(mention: Mentionable) {
        // Inserts at the cursor with an empty range, so no tokenizer is needed; a negative
        // selection start is treated as 0.
        val editable = editableText
        val tokenEnd = Math.max(selectionStart, 0)
        insertMentionInternal(mention, editable, tokenEnd, tokenEnd)
    }

    private fun insertMentionInternal(
        mention: Mentionable,
        editable: Editable,
        start: Int,
        end: Int
    ) {
        // The span is built from the mention and the optional config before the text changes.
        val mentionSpan = mentionSpanFactory!!.createMentionSpan(mention, mentionSpanConfig)
        val formteeName = mention.getSuggestiblePrimaryText()

        // While this flag is set, the replace below triggers no mention logic, and external
        // watchers are not told about it either.
        mBlockCompletion = true

        // Example: for "hi @jo", if the tokenizer gives token 3..6 and the primary text is "John",
        // the text becomes "hi John", the span covers 3..7 and the cursor moves to 7.
        editable.replace(start, end, formteeName)
        val newEnd = start + formteeName.length

        // Add the MentionSpan to the EditText's Editable text representation
        editable.setSpan(mentionSpan, start, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Move the cursor to the end of the inserted mention
        Selection.setSelection(editable, newEnd)
        // This is the class-level integrity pass, not MyWatcher's copy. It runs while the flag is
        // still set, so its own edits are not processed again.
        ensureMentionSpanIntegrity(editable)
        mBlockCompletion = false

        // Notify any included MentionWatchers
        if (mMentionWatchers.size > 0) {
            // Watchers are told only after the flag is cleared, and they receive the final text
            // and range.
            notifyMentionAddedWatchers(mention, editable.toString(), start, newEnd)
        }
        // Insertion ends the query, so suggestions are hidden and the input method is restarted to
        // pick up the new text.
        mSuggestionsVisibilityManager?.displaySuggestions(false)
        restartInput()
    }

    /**
     * Determine if the user "explicitly" intends to make the current token a mention.
     * "Explicitly" means that the token contains one of the explicit mention characters
     * defined in [Tokenizer.isExplicitChar]
     */
    fun isCurrentlyExplicit(): Boolean {
        // True only when a tokenizer is set and the token under the cursor starts with one of its
        // explicit characters.
        val queryString = getCurrentTokenString()
        return queryString.isNotEmpty() && mTokenizer?.isExplicitChar(queryString[0]) ?: false
    }

    /**
     * Any MentionsEditable placed in the accessibility event's text by super is replaced with a
     * copy stripped of mention spans; other entries stay as they are.
     */
    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)
        val eventText = event.text
        val textWithoutMentions = getTextWithoutMentions()
        for (i in eventText.indices) {
            if (eventText[i] is MentionsEditable) {
                eventText[i] = textWithoutMentions
            }
        }
    }

    /**
     * The internal watcher is registered with the widget at most once, tracked by mIsWatchingText.
     * Any other watcher goes into the relay list, so it is called through MyWatcher and not
     * directly by the widget.
     */
    override fun addTextChangedListener(watcher: TextWatcher) {
        if (watcher === mInternalTextWatcher) {
            if (!mIsWatchingText) {
                super.addTextChangedListener(watcher)
                mIsWatchingText = true
            }
        } else {
            mExternalTextWatchers?.add(watcher)
        }
    }

    /**
     * Removing the internal watcher stops all mention handling and all relaying to external
     * watchers until it is added again.
     */
    override fun removeTextChangedListener(watcher: TextWatcher) {
        if (watcher === mInternalTextWatcher) {
            if (mIsWatchingText) {
                super.removeTextChangedListener(watcher)
                mIsWatchingText = false
            }
        } else {
            mExternalTextWatchers?.remove(watcher)
        }
    }

    /**
     * Checks membership first, so adding the same watcher twice keeps one entry.
     */
    fun addMentionWatcher(watcher: MentionWatcher) {
        if (!mMentionWatchers.contains(watcher)) {
            mMentionWatchers.add(watcher)
        }
    }

    fun removeMentionWatcher(watcher: MentionWatcher) {
        mMentionWatchers.remove(watcher)
    }

    /**
     * Check if a MentionSpan has been modified and if so, delete
     * it and replace with the correct display string.
     *
     * @param editable the editable containing the MentionSpans we want to verify
     */
    private fun ensureMentionSpanIntegrity(editable: Editable?) {
        // Walks every mention span. A PARTIAL or FULL span whose text differs from its display
        // string has that text rewritten. A span in any other mode has its text deleted, and the
        // cursor moves to where it was. A restart of the input method follows if anything changed.
        // Positions are read afresh for each span, after the edits made for earlier ones.
        if (editable == null) {
            return
        }

        var changesMade = false
        for (mentionSpan in editable.getSpans(0, editable.length, MentionSpan::class.java)) {
            // Ensure the text being displayed still matches the display string
            val spanStart = editable.getSpanStart(mentionSpan)
            val spanEnd = editable.getSpanEnd(mentionSpan)
            val formattedName = editable.subSequence(spanStart, spanEnd).toString()

            val mode = mentionSpan.displayMode

            if (mode === Mentionable.MentionDisplayMode.PARTIAL ||
                mode === Mentionable.MentionDisplayMode.FULL
            ) {
                val formattedSubstring = mentionSpan.displayString
                if (!formattedSubstring.contentEquals(formattedName) &&
                    spanStart >= 0 && spanStart < spanEnd && spanEnd <= editable.length
                ) {

                    // Measured before the rewrite, this is how far the cursor sat past the
                    // mention's old end. The same number of characters after the new end is then
                    // removed.
                    val trailingDelta = selectionStart - spanEnd

                    // Will be replaced with the display string next
                    editable.removeSpan(mentionSpan)

                    // Example: a span over 3..7 holding "Johx" with display string "John" is
                    // rewritten to "John", and the span is set again over 3..7.
                    editable.replace(spanStart, spanEnd, formattedSubstring)

                    // Remove trailing text up to the old cursor offset
                    if (trailingDelta > 0) {
                        val nextTextChar = spanStart + formattedSubstring.length + trailingDelta
                        if (nextTextChar < editable.length) {
                            editable.replace(spanStart + formattedSubstring.length, nextTextChar, "")
                        }
                    }

                    // No reason to append MentionSpan if the display string is empty
                    if (formattedSubstring.isNotEmpty()) {
                        editable.setSpan(
                            mentionSpan,
                            spanStart,
                            spanStart + formattedSubstring.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    changesMade = true

                    if (mMentionWatchers.size > 0 && mode === Mentionable.MentionDisplayMode.PARTIAL) {
                        notifyMentionPartiallyDeletedWatchers(
                            mentionSpan.mention,
                            formattedSubstring,
                            spanStart,
                            spanEnd
                        )
                    }
                }
            } else {
                // The text is captured before deletion only when a watcher will receive it;
                // otherwise null is passed along.
                val needToNotifyWatchers = mMentionWatchers.size > 0
                val originalBox = if (needToNotifyWatchers) editable.toString() else null
                editable.delete(spanStart, spanEnd)
                changesMade = true
                setSelection(spanStart)
                if (needToNotifyWatchers) {
                    notifyMentionDeletedWatchers(
                        mentionSpan.mention, originalBox, spanStart,
                        spanEnd
                    )
                }
            }
        }

        if (changesMade) {
            restartInput()
        }
    }

    /**
     * Allows anything to listen to when a Mention has been added, partially deleted or fully deleted.
     */
    interface MentionWatcher {

        /**
         * Called after insertion with the full text and the range the mention now covers.
         */
        fun onMentionAdded(
            mention: Mentionable,
            text: String,
            start: Int,
            end: Int
        )

        /**
         * Called after a mention's text was removed; text is the content before removal, or null
         * when no watcher was registered at capture time.
         */
        fun onMentionDeleted(
            mention: Mentionable,
            text: String?,
            start: Int,
            end: Int
        )

        /**
         * Called after a mention was cut back to its partial display string; text is that new
         * display string and the range is where the mention sat before.
         */
        fun onMentionPartiallyDeleted(
            mention: Mentionable,
            text: String?,
            start: Int,
            end: Int
        )
    }

    /**
     * All three callbacks do nothing.
     */
    class SimpleMentionWatcher : MentionWatcher {
        override fun onMentionDeleted(
            mention: Mentionable,
            text: String?,
            start: Int,
            end: Int
        ) {
        }

        override fun onMentionPartiallyDeleted(
            mention: Mentionable,
            text: String?,
            start: Int,
            end: Int
        ) {
        }

        override fun onMentionAdded(
            mention: Mentionable,
            text: String,
            start: Int,
            end: Int
        ) {
        }
    }

    /**
     * Drives mention upkeep around each change and then relays each callback to the external
     * watchers. While mBlockCompletion is set, all three callbacks return before relaying.
     */
    inner class MyWatcher : TextWatcher {

        override fun beforeTextChanged(
            candidateText: CharSequence,
            start: Int,
            before: Int,
            after: Int
        ) {
            if (mBlockCompletion) return

            // Need to mark the way we expect the MentionSpans to break on deletion (before the updated text is actually set)
            if (!markSpans(before, after)) {
                // Placeholders are made only when markSpans did not claim this change as a
                // deletion of a mention.
                replaceMentionSpansWithPlaceholdersAsNecessary(candidateText)
            }
            // External watchers get the callback after the internal marking, with the original
            // arguments.
            sendBeforeTextChanged(candidateText, start, before, after)
        }

        override fun onTextChanged(
            updatedText: CharSequence,
            start: Int,
            before: Int,
            after: Int
        ) {
            if (mBlockCompletion) return
            // Duplicates are marked only when the changed text is an Editable and a tokenizer is
            // set; the DeleteSpans placed here are acted on in afterTextChanged.
            if (updatedText is Editable && getTokenizer() != null) {
                val cursor = Selection.getSelectionStart(updatedText)
                val tokenizer = getTokenizer()
                if (tokenizer != null) {
                    markDuplicatedTextForDeletionLater(updatedText, cursor, tokenizer)
                }
            }
            // Relayed after the duplicate marking, with the original arguments.
            sendOnTextChanged(updatedText, start, before, after)
        }

        override fun afterTextChanged(editable: Editable) {
            // Prevent recursive calls initiated from replaces inside this function
            if (mBlockCompletion) return

            // Set so that the replaces made below do not re-enter this watcher. The order matters:
            // marked duplicates go first, then placeholders get their mention text back, then
            // spans are checked, then suggestions are updated.
            mBlockCompletion = true

            // Remove the text marked for deletion
            removeTextWithinDeleteSpans(editable)

            // Replace any PlaceholderSpans with the corresponding MentionSpan it was
            // replaced with in the first place
            replacePlaceholdersWithCorrespondingMentionSpans(editable)

            // Update any MentionSpans that may have changed as a result of editing
            ensureMentionSpanIntegrity(editable)

            // Token and suggestion handling runs on the repaired text, so queries never see
            // placeholder or duplicate text.
            handleTextChanged()

            mBlockCompletion = false

            // External afterTextChanged runs once, after the flag is cleared, with the final text.
            sendAfterTextChanged(editable)
        }

        /**
         * Deletes the text under each DeleteSpan placed by markDuplicatedTextForDeletionLater and
         * drops the marker.
         */
        private fun removeTextWithinDeleteSpans(editable: Editable) {
            val deleteSpans = editable.getSpans(0, editable.length, DeleteSpan::class.java)
            for (deleteSpan in deleteSpans) {
                editable.replace(
                    editable.getSpanStart(deleteSpan),
                    editable.getSpanEnd(deleteSpan),
                    ""
                )
                editable.removeSpan(deleteSpan)
            }
        }

        /**
         * Each placeholder's text is rewritten from its start with the mention's display string,
         * and the original mention span is set again over it. Example: a placeholder widened to
         * 3..8 by typing "x" after "John" has 3..7 replaced with "John", the span set over 3..7,
         * and "x" kept as plain text at 7.
         */
        private fun replacePlaceholdersWithCorrespondingMentionSpans(editable: Editable) {
            val placeholderSpans =
                editable.getSpans(0, editable.length, PlaceholderSpan::class.java)
            for (placeholderSpan in placeholderSpans) {
                val spanStart = editable.getSpanStart(placeholderSpan)
                // The replaced range is clamped to the text length, so it stays inside the text
                // when the text has become shorter than the display string.
                val replacementText = placeholderSpan.holder.displayString
                editable.replace(
                    spanStart,
                    Math.min(spanStart + replacementText.length, editable.length),
                    replacementText
                )
                editable.setSpan(
                    placeholderSpan.holder,
                    spanStart,
                    spanStart + replacementText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                editable.removeSpan(placeholderSpan)
            }
        }

        /**
         * The copy called from afterTextChanged. It follows the same rules as the class-level
         * ensureMentionSpanIntegrity, with the cursor, watcher list and restart taken from the
         * enclosing view.
         */
        private fun ensureMentionSpanIntegrity(editable: Editable?) {
            if (editable == null) {
                return
            }

            var changesMade = false
            for (mentionSpan in editable.getSpans(0, editable.length, MentionSpan::class.java)) {
                // Ensure the text being displayed still matches the display string
                val spanStart = editable.getSpanStart(mentionSpan)
                val spanEnd = editable.getSpanEnd(mentionSpan)
                val formattedName = editable.subSequence(spanStart, spanEnd).toString()

                val mode = mentionSpan.displayMode

                if (mode === Mentionable.MentionDisplayMode.PARTIAL ||
                    mode === Mentionable.MentionDisplayMode.FULL
                ) {
                    val formattedSubstring = mentionSpan.displayString
                    if (!formattedSubstring.contentEquals(formattedName) &&
                        spanStart >= 0 && spanStart < spanEnd && spanEnd <= editable.length
                    ) {

                        val trailingDelta = selectionStart - spanEnd

                        // Will be replaced with the display string next
                        editable.removeSpan(mentionSpan)

                        editable.replace(spanStart, spanEnd, formattedSubstring)

                        // Remove trailing text up to the old cursor offset
                        if (trailingDelta > 0) {
                            val nextTextChar = spanStart + formattedSubstring.length + trailingDelta
                            if (nextTextChar < editable.length) {
                                editable.replace(spanStart + formattedSubstring.length, nextTextChar, "")
                            }
                        }

                        // No reason to append MentionSpan if the display string is empty
                        if (formattedSubstring.isNotEmpty()) {
                            editable.setSpan(
                                mentionSpan,
                                spanStart,
                                spanStart + formattedSubstring.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        changesMade = true

                        if (mMentionWatchers.size > 0 && mode === Mentionable.MentionDisplayMode.PARTIAL) {
                            notifyMentionPartiallyDeletedWatchers(
                                mentionSpan.mention,
                                formattedSubstring,
                                spanStart,
                                spanEnd
                            )
                        }
                    }
                } else {
                    val needToNotifyWatchers = mMentionWatchers.size > 0
                    val originalBox = if (needToNotifyWatchers) editable.toString() else null
                    editable.delete(spanStart, spanEnd)
                    changesMade = true
                    setSelection(spanStart)
                    if (needToNotifyWatchers) {
                        notifyMentionDeletedWatchers(
                            mentionSpan.mention, originalBox, spanStart,
                            spanEnd
                        )
                    }
                }
            }
            // Restart input if changes were made
            if (changesMade) {
                restartInput()
            }
        }

        /**
         * While an avoided prefix is set, an empty last word or one starting with the prefix ends
         * the call with no query sent. Any other word clears the prefix and lets the query go
         * ahead. Example: with prefix "sm", typing "smi" is ignored, but "x" after a space clears
         * it.
         */
        private fun handleTextChanged() {
            if (mAvoidedPrefix != null) {
                val beforeCursor = getCurrentKeywordsString()
                val beforeCursorPieces =
                    beforeCursor.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val lastPieceOrEmpty =
                    if (beforeCursorPieces.isNotEmpty())
                        beforeCursorPieces[beforeCursorPieces.size - 1]
                    else ""
                if (lastPieceOrEmpty.isEmpty()) {
                    return
                } else if (lastPieceOrEmpty.startsWith(mAvoidedPrefix!!)) {
                    return
                } else {
                    setAvoidedPrefix(null)
                }
            }

            // Display suggestions as necessary
            val tokenString = getQueryTokenIfValid()
            // A valid token goes to the receiver; without a token or without a receiver, the
            // suggestions are hidden if a manager is set.
            val receiver = mQueryTokenReceiver
            if (tokenString != null && receiver != null) {
                receiver.onQueryReceived(tokenString)
            } else if (mSuggestionsVisibilityManager != null) {
                mSuggestionsVisibilityManager!!.displaySuggestions(false)
            }
        }

        /**
         * The three relay methods walk the external list by index and skip this watcher itself; a
         * null list counts as empty.
         */
        private fun sendBeforeTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
            val list = mExternalTextWatchers ?: emptyList()
            for (i in list.indices) {
                val watcher = list[i]
                if (watcher != this) {
                    watcher.beforeTextChanged(text, start, before, after)
                }
            }
        }

        private fun sendOnTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
            val list = mExternalTextWatchers ?: emptyList()
            for (i in list.indices) {
                val watcher = list[i]
                if (watcher != this) {
                    watcher.onTextChanged(text, start, before, after)
                }
            }
        }

        private fun sendAfterTextChanged(editable: Editable) {
            val list = mExternalTextWatchers
                    ?: emptyList()
            for (i in list.indices) {
                val watcher = list[i]
                if (watcher != this) {
                    watcher.afterTextChanged(editable)
                }
            }
        }
    }

    /**
     * Posted after the long-press timeout from ACTION_DOWN on a mention. It does work only if the
     * view is still pressed then.
     */
    internal inner class CheckLongClickRunnable : Runnable {

        internal var touchedSpan: MentionSpan? = null

        override fun run() {
            // The flag is set even without a span, so the following ACTION_UP does not run a span
            // click. With a span, its text is selected and every mention span is deselected.
            if (this@MarkdownTextInputEditText.isPressed) {
                this@MarkdownTextInputEditText.isLongPressed = true

                if (touchedSpan == null) return

                // select the span's text
                val editable = getMentionsText()
                val start = editable.getSpanStart(touchedSpan!!)
                val end = editable.getSpanEnd(touchedSpan!!)
                this@MarkdownTextInputEditText.setSelection(start, end)
                this@MarkdownTextInputEditText.deselectAllSpans()
            }
        }
    }

    /**
     * Prior to editing Mention text, the identified MentionSpan is temporarily replaced with
     * a `PlaceholderSpan`, which remembers the original span and its range.
     */
    internal inner class PlaceholderSpan(val holder: MentionSpan, val originalStart: Int, val originalEnd: Int)

    /**
     * Marks text that is removed after the text changes are applied.
     */
    internal inner class DeleteSpan

}
