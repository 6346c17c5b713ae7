package com.dortevel.components.ext.view

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Sets the drawables around the text at their own size; 0 leaves a side empty, so a call with no
 * arguments clears them all. The end side may also be given as end, endDrawable or drawableEnd,
 * which take the place of right.
 */
fun TextView.setCompoundDrawablesCompat(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0,
    @DrawableRes end: Int = right,
    @DrawableRes endDrawable: Int = end,
    @DrawableRes drawableEnd: Int = endDrawable
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, drawableEnd, bottom)
}

/**
 * Keeps the text's links clickable and coloured but draws them without the underline.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(
            object : URLSpan(span.url) {
                override fun updateDrawState(drawState: TextPaint) {
                    super.updateDrawState(drawState)
                    drawState.isUnderlineText = false
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
}
