/*
 * Hides the progress indicator on the presenter's view state.
 */
package com.dortevel.android.presentation.ui.contacts.detail

internal fun ContactDetailPresenter.hideLoadContactProgress() {
    viewState.hideProgress()
}
