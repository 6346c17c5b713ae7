/*
 * Passes a chosen start hour and minute on to setStartTimeIfValid unchanged.
 */
package com.dortevel.android.presentation.ui.orders.create.general

internal fun OrderCreatePresenter.validateStartTime(hour: Int, minute: Int) {
    setStartTimeIfValid(hour, minute)
}
