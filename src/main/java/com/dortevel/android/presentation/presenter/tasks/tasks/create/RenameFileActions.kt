/*
 * Presenter extensions for a file rename: show progress, then hide it and close the dialog, or
 * send errors to handleError.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

internal fun TaskCreationPresenter.showRenameProgress() {
    viewState.showProgress()
}

internal fun TaskCreationPresenter.onRenameFinished() {
    viewState.hideProgress()
    viewState.closeRenameDialog()
}

internal fun TaskCreationPresenter.handleRenameError(e: Throwable) {
    handleError(e)
}
