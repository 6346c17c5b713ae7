package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.R

/**
 * When a template save succeeds, this hides progress and shows a short success snackbar, ignoring
 * the integer it receives.
 */
fun TaskDetailsPresenter.onTemplateSaved(integer: Int?) {
    viewState.hideProgress()
    viewState.snackBarSuccessShort(R.string.message_template_saved)
}
