/*
 * Hides the progress indicator; the cause is ignored, so success and failure end the same way.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

suspend fun TaskDetailsPresenter.hideProjectProgress(cause: Throwable?) {
    viewState.hideProgress()
}
