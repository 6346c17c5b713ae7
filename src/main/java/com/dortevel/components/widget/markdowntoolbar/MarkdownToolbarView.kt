/*
 * A toolbar view inflates its button layout into itself and wires each button when it is
 * constructed. Five format buttons keep on/off flags in a private state object that is replaced by
 * a copy on every click and drives the button tint. The listener is nullable, so clicks before it
 * is set still toggle and tint but notify nobody. Nothing outside the view can set the state, so
 * each tint reflects only how many times its button was clicked: an odd count means active.
 */
package com.dortevel.components.widget.markdowntoolbar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dortevel.components.R
import com.dortevel.components.databinding.ViewToolbarMarkdownBinding
import com.dortevel.components.ext.android.inflater
import com.dortevel.components.ext.view.gone

class MarkdownToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates with this view as parent, so the layout's views sit directly under it; it must be
     * created before init wires listeners, which it is by declaration order.
     */
    private val binding: ViewToolbarMarkdownBinding =
        ViewToolbarMarkdownBinding.inflate(context.inflater, this)
    private var markdownToolbarListener: MarkdownToolbarListener? = null
    /**
     * Replaced, not mutated, on each toggle: bold false becomes a copy with bold true, and a
     * second click makes it false again.
     */
    private var markdownToolbarState = MarkdownToolbarState()
    /**
     * Resolved on the first tint call, not at construction.
     */
    private val activeColor by lazy { ContextCompat.getColor(context, R.color.selectday) }
    private val inactiveColor by lazy { ContextCompat.getColor(context, R.color.black55) }

    /**
     * Replaces any previous listener; clicks made before this call are not replayed.
     */
    fun setMarkdownToolbarListener(markdownToolbarListener: MarkdownToolbarListener) {
        this.markdownToolbarListener = markdownToolbarListener
    }

    /**
     * Hides the mention group through the gone extension, while the mention click listener stays
     * attached.
     */
    fun hideMentionSection() {
        binding.groupMention.gone()
    }

    fun hideTopDivider() {
        binding.ivTopDivider.gone()
    }

    /**
     * Each format button flips its state flag, tints itself from the new value, then notifies the
     * listener. Link and mention only notify.
     */
    init {
        binding.ivBold.setOnClickListener {
            markdownToolbarState = markdownToolbarState.copy(bold = !markdownToolbarState.bold)
            updateMarkdownToolbarState(binding.ivBold, markdownToolbarState.bold)
            markdownToolbarListener?.onBoldClickListener()
        }

        binding.ivItalic.setOnClickListener {
            markdownToolbarState = markdownToolbarState.copy(italic = !markdownToolbarState.italic)
            updateMarkdownToolbarState(binding.ivItalic, markdownToolbarState.italic)
            markdownToolbarListener?.onItalicClickListener()
        }

        binding.ivStrikethrough.setOnClickListener {
            markdownToolbarState =
                markdownToolbarState.copy(strikethrough = !markdownToolbarState.strikethrough)
            updateMarkdownToolbarState(binding.ivStrikethrough, markdownToolbarState.strikethrough)
            markdownToolbarListener?.onStrikethroughClickListener()
        }

        binding.ivFormatListBulleted.setOnClickListener {
            markdownToolbarState = markdownToolbarState.copy(
                formatListBulleted = !markdownToolbarState.formatListBulleted
            )
            updateMarkdownToolbarState(
                binding.ivFormatListBulleted,
                markdownToolbarState.formatListBulleted
            )
            markdownToolbarListener?.onFormatListBulletedClickListener()
        }

        binding.ivFormatListNumbered.setOnClickListener {
            markdownToolbarState = markdownToolbarState.copy(
                formatListNumbered = !markdownToolbarState.formatListNumbered
            )
            updateMarkdownToolbarState(
                binding.ivFormatListNumbered,
                markdownToolbarState.formatListNumbered
            )
            markdownToolbarListener?.onFormatListNumberedClickListener()
        }

        binding.ivLink.setOnClickListener {
            markdownToolbarListener?.onLinkClickListener()
        }

        binding.ivMention.setOnClickListener {
            markdownToolbarListener?.onMentionClickListener()
        }
    }

    private fun updateMarkdownToolbarState(iv: ImageView, isSelected: Boolean) {
        val color = if (isSelected) activeColor else inactiveColor
        // SRC_IN replaces the icon's colors with the tint while keeping its alpha shape, so one
        // drawable can show either state.
        iv.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
