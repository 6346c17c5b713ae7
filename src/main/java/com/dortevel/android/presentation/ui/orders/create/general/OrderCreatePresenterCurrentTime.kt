/*
 * Reads the device's current hour (0–23, from HOUR_OF_DAY) and minute, returning them as one pair.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import java.util.Calendar

internal fun OrderCreatePresenter.currentTimePair(): Pair<Int, Int> {
    val calendar = Calendar.getInstance()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    return hour to minute
}
