/*
 * Text view that repositions its left compound drawable on every dispatchDraw so it sits level
 * with the first line of text rather than the view's vertical center.
 */
package com.dortevel.components.textfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that aligns its first compound drawable with the first line of text.
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val center = height / 2
        val r = Rect()
        getLineBounds(0, r)
        val halfTextHeight = (r.bottom - r.top) / 2

        val offsetFromCenter = paddingTop + halfTextHeight
        val top = halfTextHeight - center + offsetFromCenter
        val compoundDrawables = compoundDrawables
        if (compoundDrawables.isEmpty()) {
            return
        }
        // Index 0 is the left drawable; without one there is nothing to align.
        val preferredDrawable: Drawable = compoundDrawables.first() ?: return
        val preferredDrawableWidth = preferredDrawable.intrinsicWidth
        val preferredDrawableHeight = preferredDrawable.intrinsicHeight
        val left = 0
        preferredDrawable.setBounds(
            left,
            top,
            left + preferredDrawableWidth,
            top + preferredDrawableHeight
        )
    }
}
