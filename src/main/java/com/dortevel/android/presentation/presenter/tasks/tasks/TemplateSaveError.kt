/*
 * Routes a failed template save to the presenter's general error handler.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

fun TaskDetailsPresenter.onTemplateSaveError(it: Throwable) {
    handleError(it)
}
