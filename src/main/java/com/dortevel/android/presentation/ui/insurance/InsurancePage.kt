/*
 * Pairs each page with an index and a title string resource. fromPosition throws
 * NoSuchElementException when the position is null or matches no entry.
 */
package com.dortevel.android.presentation.ui.insurance

import com.dortevel.android.R

enum class InsurancePage(val position: Int) {

    INSURANCE(0),
    NOTIFICATIONS(1);

    val pageTitle get() =  when(this){
        INSURANCE -> R.string.label_insurance
        NOTIFICATIONS -> R.string.label_notifications
    }

    companion object {
        fun fromPosition(position: Int?) =
            values().first { position != null && it.position == position }
    }

}
