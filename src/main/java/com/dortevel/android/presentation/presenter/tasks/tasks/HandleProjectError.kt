/*
 * Forwards any throwable unchanged to the presenter's shared handleError.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

suspend fun TaskDetailsPresenter.handleProjectError(ex: Throwable) {
    handleError(ex)
}
