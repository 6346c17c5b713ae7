/*
 * Converts sp and dp values to pixels using the system-wide display metrics from
 * Resources.getSystem(), so per-context configuration overrides are not applied; the Of-named
 * functions expose the same conversions to Java.
 */
package com.dortevel.components.ext

import android.content.res.Resources
import android.util.TypedValue

/**
 * sp follows the user's font size setting, unlike dp.
 */
fun Number.spToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun Number.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

/**
 * toInt truncates rather than rounds: 1.5 dp at density 2.625 gives 3.9375, which is returned as
 * 3.
 */
fun Number.spToPxInt(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Number.dpToPxInt(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

@JvmName("spToPxOf")
fun spToPx(value: Number): Float = value.spToPx()

@JvmName("dpToPxOf")
fun dpToPx(value: Number): Float = value.dpToPx()

@JvmName("spToPxIntOf")
fun spToPxInt(value: Number): Int = value.spToPxInt()

@JvmName("dpToPxIntOf")
fun dpToPxInt(value: Number): Int = value.dpToPxInt()
