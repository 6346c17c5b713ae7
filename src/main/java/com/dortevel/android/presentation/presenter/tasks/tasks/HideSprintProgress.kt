/*
 * Hides progress whether or not the sprint work ended with a cause.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

suspend fun TaskDetailsPresenter.hideSprintProgress(cause: Throwable?) {
    viewState.hideProgress()
}
