/*
 * Draws a colored background with up to two uppercase initials in bold white text centered on it.
 * The background is either the full rectangle or a centered circle as wide as the shorter side.
 * Text size is a percentage of the bounds height. onBoundsChange sets the size first and then the
 * two text coordinates, because both coordinates come from measuring the text at its current size.
 * Alpha and color filter changes go to both paints.
 */
package com.dortevel.components.widget.avatar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import java.util.Locale

internal class AvatarPlaceholder @JvmOverloads constructor(
    name: String, color: String,
    private var textSizePercentage: Int = DEFAULT_TEXT_SIZE_PERCENTAGE,
    private val isCircle: Boolean = false
) : Drawable() {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        typeface = Typeface.DEFAULT_BOLD
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = Color.parseColor(color)
    }

    private var placeholderBounds: RectF? = null
    private val avatarText: String = let {
        // For example, "anna" becomes "AN", while names of one or two characters are kept whole.
        val avatarText = if (name.length > 2) name.take(2) else name
        avatarText.uppercase(Locale.getDefault())
    }
    private var textStartXPoint: Float = calculateTextStartXPoint()

    private var textStartYPoint: Float = calculateTextStartYPoint()

    override fun onBoundsChange(bounds: Rect) {
        textPaint.textSize = calculateTextSize()
        textStartXPoint = calculateTextStartXPoint()
        textStartYPoint = calculateTextStartYPoint()
        invalidateSelf()
        super.onBoundsChange(bounds)
    }

    override fun draw(canvas: Canvas) {
        if (placeholderBounds == null) {
            // The rectangle is built at the origin from the width and height at the time of the
            // first draw.
            placeholderBounds = RectF(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat())
            textPaint.textSize = calculateTextSize()
        }

        if (isCircle) {
            // A 100x60 bounds gives center (50, 30) and radius 30, so a landscape bounds leaves
            // its sides unpainted.
            canvas.drawCircle(
                (bounds.width() / 2).toFloat(),
                (bounds.height() / 2).toFloat(),
                minOf(bounds.width(), bounds.height()) / 2f, backgroundPaint
            )
        } else {
            canvas.drawRect(placeholderBounds!!, backgroundPaint)
        }

        canvas.drawText(avatarText, textStartXPoint, textStartYPoint, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        backgroundPaint.colorFilter = colorFilter
    }

    /**
     * Translucent because alpha can drop below 255 and a circle leaves the corners empty.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private fun calculateTextStartXPoint(): Float {
        val textWidth = textPaint.measureText(avatarText)
        // Starts the text half its measured width left of the horizontal center.
        return bounds.width() / 2f - textWidth / 2f
    }

    private fun calculateTextStartYPoint(): Float {
        val textTopOffset = textPaint.ascent()
        val textBottomOffset = textPaint.descent()
        // Ascent is negative and descent is positive. With ascent -30 and descent 8 the offset is
        // -11, so the baseline sits 11 below the middle and the glyph box is vertically centered.
        return bounds.height() / 2f - (textTopOffset + textBottomOffset) / 2f
    }

    private fun calculateTextSize(): Float {
        // Out-of-range values such as 150 or -5 are replaced by 33 for good. At 33, a height of 90
        // gives a text size of 29.7.
        if (textSizePercentage !in 0..100) {
            textSizePercentage =
                DEFAULT_TEXT_SIZE_PERCENTAGE
        }
        return bounds.height().toFloat() * textSizePercentage / 100
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE_PERCENTAGE = 33
    }
}
