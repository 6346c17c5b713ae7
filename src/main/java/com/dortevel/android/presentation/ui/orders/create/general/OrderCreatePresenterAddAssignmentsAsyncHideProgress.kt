/*
 * Tells the presenter's view state to hide its progress indicator.
 */
package com.dortevel.android.presentation.ui.orders.create.general

internal fun OrderCreatePresenter.hideAssignmentsProgress() {
    viewState.hideProgress()
}
