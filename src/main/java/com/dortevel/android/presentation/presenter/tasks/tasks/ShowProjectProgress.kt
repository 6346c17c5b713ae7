/*
 * Shows the progress indicator while project work is running.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

suspend fun TaskDetailsPresenter.showProjectProgress() {
    viewState.showProgress()
}
