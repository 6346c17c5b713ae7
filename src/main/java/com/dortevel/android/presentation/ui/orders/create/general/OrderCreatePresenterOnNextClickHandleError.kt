/*
 * Passes any error from creating the order to the presenter's shared handleError.
 */
package com.dortevel.android.presentation.ui.orders.create.general

internal fun OrderCreatePresenter.handleOrderError(e: Throwable) {
    handleError(e)
}
