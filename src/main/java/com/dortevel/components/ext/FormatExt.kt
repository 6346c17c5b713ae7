/*
 * These are text helpers: phone normalising and layout, locale-aware number, byte-size and
 * abbreviation formatting, a URL check, small HTML fragments, and span builders. Every make*
 * helper and clickable goes through span(), which wraps the text in a SpannableString and styles
 * its whole length. The plus operator joins such results with their spans kept, so styles can be
 * chained. getStringSpanned formats a string resource and then puts the spanned arguments back in.
 * Several functions have @JvmName twins that take the receiver as a plain parameter.
 */
package com.dortevel.components.ext

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.ln
import kotlin.math.pow

const val EMPTY_STRING = ""
private const val FIRST_SYMBOL = 0

fun String.normalizePhone(): String =
    PhoneNumberUtils.normalizeNumber(this)

/**
 * "#.##" keeps at most two decimals and drops trailing zeros. The forced '.' separator does not
 * depend on the locale, so 3.456f gives "3.46" and 2.0f gives "2".
 */
fun Float.toNormalText(): String =
    DecimalFormat(
        "#.##",
        DecimalFormatSymbols().apply { decimalSeparator = '.' }
    )
        .format(this)

fun String.isUrl(): Boolean {
    // The scheme is optional. The host must have at least two dot-separated parts with no slash,
    // and a path is optional. matches() needs the whole string to fit, so "a.b/c" passes and "ab"
    // fails.
    val regex = """((?:https?://)?[^./]+(?:\.[^./]+)+(?:/.*)?)"""
    return Regex(pattern = regex).matches(this)
}

fun String?.asUri(): Uri? {
    return try {
        // Uri.parse throws on a null string, and the catch turns that into a null result.
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
}

fun String.phoneText(): String {
    // Only twelve leading digits match. For example, "123456789012" becomes " +123 (45)
    // 678-90-12", with a leading space. Shorter input comes back unchanged.
    val reg = "^(\\d{3})(\\d{2})(\\d{3})(\\d{2})(\\d{2})"
    return this.replace(Regex(reg), " +$1 ($2) $3-$4-$5")
}

fun String.getColoredSpanned(color: String): String =
    "<font color=$color>$this</font>"

fun String.bold(): String =
    "<b>$this</b>"

// 0 - B, 1 - KB, 2 - MB, 3 - GB, 4 - TB;
fun Long.bytesToNormalText(): String {
    // The default DecimalFormat follows the locale for separators and grouping. The value goes in
    // the largest binary unit it reaches, so 1536 gives 1.5 KB. If formatting fails, the raw count
    // is returned with " B".
    val formatedNumber = DecimalFormat()
    formatedNumber.maximumFractionDigits = 2

    val numberOfBytes = this.toDouble()

    return try {
        when {
            (numberOfBytes < SPACE_KB) -> formatedNumber.format(this) + " B"                 // 0
            (numberOfBytes < SPACE_MB) -> formatedNumber.format(numberOfBytes / SPACE_KB) + " KB"    // 1
            (numberOfBytes < SPACE_GB) -> formatedNumber.format(numberOfBytes / SPACE_MB) + " MB"// 2
            (numberOfBytes < SPACE_TB) -> formatedNumber.format(numberOfBytes / SPACE_GB) + " GB"    // 3
            else -> formatedNumber.format(numberOfBytes / SPACE_TB) + " TB"   //4
        }
    } catch (e: Exception) {
        "$this B"
    }
}

/**
 * This does the same as the Float version for any Number, so 10 gives "10" and 0.125 gives "0.12"
 * (half-even rounding).
 */
fun Number.toNormalText(): String =
    DecimalFormat(
        "#.##",
        DecimalFormatSymbols().apply { decimalSeparator = '.' }
    )
        .format(this)

fun spannable(func: () -> SpannableString) = func()

/**
 * SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span, but text appended at
 * the end does not.
 */
private fun span(charSequence: CharSequence, span: Any) =
    getNewSpannableString(charSequence)
        .apply { setSpan(span, FIRST_SYMBOL, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }

/**
 * An existing SpannableString is reused and changed in place, not copied. Any other CharSequence
 * type becomes an empty SpannableString, so its text is not kept.
 */
private fun getNewSpannableString(charSequence: CharSequence): SpannableString =
    when (charSequence) {
        is String -> SpannableString(charSequence)
        is SpannableString -> charSequence
        else -> SpannableString(EMPTY_STRING)
    }

operator fun SpannableString.plus(charSequence: CharSequence): SpannableString =
    SpannableString(TextUtils.concat(this, EMPTY_STRING, charSequence))

/**
 * These are binary units, each 1024 times the one before. They are Doubles so that division gives
 * fractions.
 */
const val SPACE_KB = 1024.0
const val SPACE_MB = 1024.0 * 1024
const val SPACE_GB = 1024.0 * 1024 * 1024
const val SPACE_TB = 1024.0 * 1024 * 1024 * 1024

fun Context.getStringSpanned(@StringRes resId: Int, vararg formatArgs: Any):
        Spanned {
    // next is a search cursor. Each argument is looked for after the previous match, so repeated
    // text is not matched twice.
    var next = 0
    val spannableStringBuilder = SpannableStringBuilder(getString(resId, *formatArgs))
    for (formatArg in formatArgs) {
        val formatString = formatArg.toString()
        // A miss sets next to -1. The Kotlin indexOf clamps a negative start to 0, so the next
        // argument is searched from the beginning again.
        next = spannableStringBuilder.indexOf(formatString, next)
        if (next != -1) {
            (formatArg as? CharSequence)?.let {
                spannableStringBuilder.replace(
                    next,
                    next + formatString.length,
                    it
                )
            }
            // The replacement has the same length, so the offsets stay valid.
            next += formatString.length
        }
    }
    return spannableStringBuilder
}

@JvmName("getStringSpannedOf")
fun getStringSpanned(context: Context, @StringRes resId: Int, vararg formatArgs: Any): Spanned =
    context.getStringSpanned(resId, *formatArgs)

fun String.findPositionFor(
    whatToFind: String
): Pair<Int?, Int?> {
    // The result is the start and exclusive end of the first match, or two nulls if there is none.
    // For example, "abcde" and "cd" give (2, 4).
    val start = indexOf(whatToFind).takeIf { it >= 0 }
    return Pair(start, start?.let { it + whatToFind.length })
}

@JvmName("findPositionForOf")
fun findPositionFor(text: String, whatToFind: String): Pair<Int?, Int?> = text.findPositionFor(whatToFind)

// spannable extensions:
fun Appendable.appendSpace(): Appendable = append(" ")

fun CharSequence.makeSpannableString(): SpannableString =
    span(this, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

@JvmName("makeSpannableStringOf")
fun makeSpannableString(charSequence: CharSequence): SpannableString = charSequence.makeSpannableString()

fun CharSequence.makeBold(): SpannableString = span(this, StyleSpan(Typeface.BOLD))

fun CharSequence.makeItalic(): SpannableString = span(this, StyleSpan(Typeface.ITALIC))

fun CharSequence.makeUnderline(): SpannableString = span(this, UnderlineSpan())

fun CharSequence.makeStrike(): SpannableString = span(this, StrikethroughSpan())

fun CharSequence.makeSuperscript(): SpannableString = span(this, SuperscriptSpan())

fun CharSequence.makeSubscript(): SpannableString = span(this, SubscriptSpan())

/**
 * RelativeSizeSpan scales by a factor, so 1.5f means 150%. The Int overload uses AbsoluteSizeSpan,
 * which is in pixels.
 */
fun CharSequence.makeAnotherSize(size: Float): SpannableString =
    span(this, RelativeSizeSpan(size))

fun CharSequence.makeAnotherSize(size: Int): SpannableString =
    span(this, AbsoluteSizeSpan(size))

fun CharSequence.makeAnotherColor(@ColorInt color: Int): SpannableString =
    span(this, ForegroundColorSpan(color))

@JvmName("makeAnotherColorOf")
fun makeAnotherColor(charSequence: CharSequence, @ColorInt color: Int): SpannableString =
    charSequence.makeAnotherColor(color)

fun CharSequence.makeAnotherBackground(@ColorInt color: Int): SpannableString =
    span(this, BackgroundColorSpan(color))

fun CharSequence.makeUrl(url: String): SpannableString = span(this, URLSpan(url))

fun CharSequence.clickable(onClick: (view: View) -> Unit): SpannableString {
    // The click only reaches the lambda if the TextView has a LinkMovementMethod.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }
    }
    return span(this, clickableSpan)
}

fun Double.abbreviateNumber(): String {
    // Values up to 99999.99 come back as toString, so 1234.5 gives "1234.5". Larger values use the
    // power of 1000 as the suffix index and round down. For example, 1234567.0 gives exp 2, which
    // becomes "1.2 M".
    if (this <= 99999.99) return this.toString()
    val suffix = listOf("", "K", "M", "G", "T", "P", "E")
    val formatter = DecimalFormat("###.#").apply {
        roundingMode = RoundingMode.DOWN
    }
    return if (this < 1000) {
        formatter.format(this)
    } else {
        val exp = (ln(this) / ln(1000.0)).toInt()
        if (exp != 0) {
            "${formatter.format(this / 1000.0.pow(exp.toDouble()))} ${suffix[exp]}"
        } else {
            this.toString()
        }
    }
}

@JvmName("abbreviateNumberOf")
fun abbreviateNumber(value: Double): String = value.abbreviateNumber()

fun Int.abbreviateNumber(): String {
    // An Int tops out near 2.1e9, so exp is at most 3 ("G"). For example, 2500000 gives "2.5 M"
    // and 150000 gives "150 K".
    if (this <= 99999) return this.toString()
    val suffix = listOf("", "K", "M", "G", "T", "P", "E")
    val formatter = DecimalFormat("###.#").apply {
        roundingMode = RoundingMode.DOWN
    }
    return if (this < 1000) {
        formatter.format(this)
    } else {
        val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
        if (exp != 0) {
            "${formatter.format(this / 1000.0.pow(exp.toDouble()))} ${suffix[exp]}"
        } else {
            this.toString()
        }
    }
}

fun Int?.toHour(): String {
    // Null counts as 0. The value is divided by 60 and keeps two decimals in locale format, so 90
    // gives "1.5" and 100 gives "1.67".
    return DecimalFormat("#.##")
        .format((this?: 0) / 60.toDouble())
        .toString()
}
