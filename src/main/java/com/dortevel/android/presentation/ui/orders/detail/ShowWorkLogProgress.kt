/*
 * Shows the progress indicator through the presenter's view state.
 */
package com.dortevel.android.presentation.ui.orders.detail

suspend fun OrderDetailsPresenter.showWorkLogProgress() = run {
    viewState.showProgress()
}
