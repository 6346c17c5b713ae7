/*
 * Passes a work-log error on to the presenter's general error handling.
 */
package com.dortevel.android.presentation.ui.orders.detail

suspend fun OrderDetailsPresenter.handleWorkLogError(error: Throwable) = run {
    handleError(error)
}
