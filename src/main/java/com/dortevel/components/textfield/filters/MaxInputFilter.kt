package com.dortevel.components.textfield.filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only while the whole text stays a whole number from 0 to max, e.g. with max 59
 * "5" then "9" gives "59", and a following "1" is refused. Clearing the text is always accepted.
 */
class MaxInputFilter(private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (result.isEmpty()) return null
        val value = result.toIntOrNull()
        return if (value != null && value in 0..max) null else ""
    }
}
