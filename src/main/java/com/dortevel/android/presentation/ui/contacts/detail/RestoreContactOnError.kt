/*
 * Hands any Throwable it receives to the presenter's handleError, unchanged.
 */
package com.dortevel.android.presentation.ui.contacts.detail

internal fun ContactDetailPresenter.onRestoreContactError(e: Throwable) {
    handleError(e)
}
