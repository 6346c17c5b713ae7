package com.dortevel.components.ext.graphics

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect

/**
 * The smallest rectangle that holds the drawn text, relative to the text's origin.
 */
fun Paint.getTextBounds(text: String): Rect =
    Rect().also { getTextBounds(text, 0, text.length, it) }

/**
 * The width the text advances when drawn with this paint.
 */
fun Paint.getTextWidth(text: String): Float = measureText(text)

/**
 * The height of the drawn text's glyphs, without the line's extra spacing.
 */
fun Paint.getTextHeight(text: String): Float = getTextBounds(text).height().toFloat()

/**
 * Moves every side of the rectangle inward by value, in place.
 */
fun Rect.shrink(value: Int) {
    inset(value, value)
}

/**
 * The status bar's height in pixels as the system declares it, 0 when it declares none.
 */
fun Context.statusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
