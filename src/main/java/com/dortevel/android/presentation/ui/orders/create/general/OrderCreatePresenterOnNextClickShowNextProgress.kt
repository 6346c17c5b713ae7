/*
 * Tells the presenter's view state to show its progress indicator.
 */
package com.dortevel.android.presentation.ui.orders.create.general

internal fun OrderCreatePresenter.showNextProgress() {
    viewState.showProgress()
}
