/*
 * Maps each weekday constant to a string resource for its display title, and Gson reads and writes
 * each constant under its two-letter name. The companion turns a day number from 1 to 7 into a
 * short label and turns a localized title back into a constant.
 */
package com.dortevel.android.domain.enums.tasks

import android.content.Context
import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName
import com.dortevel.android.R

enum class Weekdays(
    @StringRes private val titleResId: Int
) {

    @SerializedName("MO") MO(R.string.label_monday),
    @SerializedName("TU") TU(R.string.label_tuesday),
    @SerializedName("WE") WE(R.string.label_wednesday),
    @SerializedName("TH") TH(R.string.label_thursday),
    @SerializedName("FR") FR(R.string.label_friday),
    @SerializedName("SA") SA(R.string.label_saturday),
    @SerializedName("SU") SU(R.string.label_sunday)
    ;

    fun getTitleResId() = titleResId

    companion object {
        /**
         * Any number outside 1 to 7, such as 0 or 8, yields null.
         */
        fun getValueByDayNumber(number: Int) = when (number) {
            1 -> "пн"
            2 -> "вт"
            3 -> "ср"
            4 -> "чт"
            5 -> "пт"
            6 -> "сб"
            7 -> "вс"
            else -> null
        }

        /**
         * Compares the input against titles taken from the context's current resources, so a match
         * depends on the active locale; an unmatched string returns null.
         */
        fun getEnumValueByString(context: Context, string: String): Weekdays? {
            return when (string) {
                context.getString(MO.getTitleResId()) -> MO
                context.getString(TU.getTitleResId()) -> TU
                context.getString(WE.getTitleResId()) -> WE
                context.getString(TH.getTitleResId()) -> TH
                context.getString(FR.getTitleResId()) -> FR
                context.getString(SA.getTitleResId()) -> SA
                context.getString(SU.getTitleResId()) -> SU
                else -> null
            }
        }
    }
}
