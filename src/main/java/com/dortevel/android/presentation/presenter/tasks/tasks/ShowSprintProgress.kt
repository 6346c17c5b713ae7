/*
 * Shows the same progress indicator as the project work.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

suspend fun TaskDetailsPresenter.showSprintProgress() {
    viewState.showProgress()
}
