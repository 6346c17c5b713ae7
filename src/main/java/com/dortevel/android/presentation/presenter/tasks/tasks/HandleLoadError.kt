/*
 * Sends a load failure to the presenter's general handleError path.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

fun TaskDetailsPresenter.handleLoadError(e: Throwable) {
    handleError(e)
}
