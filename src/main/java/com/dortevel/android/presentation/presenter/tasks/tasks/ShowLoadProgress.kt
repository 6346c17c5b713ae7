/*
 * Shows the progress indicator on the presenter's view state.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

fun TaskDetailsPresenter.showLoadProgress() {
    viewState.showProgress()
}
