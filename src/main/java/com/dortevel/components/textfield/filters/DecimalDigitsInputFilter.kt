package com.dortevel.components.textfield.filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only while the whole text stays a decimal number with at most digitsBeforeZero
 * digits before the separator and digitsAfterZero after it, e.g. with 12 and 2 "1234.56" is
 * accepted and "1.234" is refused. Either "." or "," separates, and clearing is always accepted.
 */
class DecimalDigitsInputFilter(
    digitsBeforeZero: Int,
    digitsAfterZero: Int
) : InputFilter {

    private val pattern = Regex("[0-9]{0,$digitsBeforeZero}([.,][0-9]{0,$digitsAfterZero})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (pattern.matches(result)) null else ""
    }
}
