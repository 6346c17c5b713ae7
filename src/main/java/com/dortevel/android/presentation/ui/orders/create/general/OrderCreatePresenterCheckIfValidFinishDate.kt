/*
 * Passes a chosen finish hour and minute on to setEndTimeIfValid unchanged.
 */
package com.dortevel.android.presentation.ui.orders.create.general

internal fun OrderCreatePresenter.validateFinishTime(hour: Int, minute: Int) {
    setEndTimeIfValid(hour, minute)
}
