/*
 * Passes any error from adding assignments to the presenter's shared handleError.
 */
package com.dortevel.android.presentation.ui.orders.create.general

internal fun OrderCreatePresenter.handleAssignmentsError(e: Throwable) {
    handleError(e)
}
