/*
 * Keeps the two password fields as the user types, validates both on submit, and calls the auth
 * service to change the password. Errors, progress and the result reach the screen through
 * viewState. The request runs on the io scheduler and reports on the main thread, and its
 * disposable is added to subscription.
 */
package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidPassword
import com.dortevel.android.presentation.view.ChangePasswordView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Changes the password of the signed-in user after checking that both fields are filled.
 */
class ChangePasswordPresenter : BasePresenter<ChangePasswordView>() {

    private var currentPassword = ""
    private var newPassword = ""

    fun onCurrentPasswordChanged(password: String) {
        currentPassword = password
    }

    fun onNewPasswordChanged(password: String) {
        newPassword = password
    }

    fun onChangePasswordClick() {
        val isCurrentValid = isValidPassword(applicationContext, currentPassword) { viewState.showCurrentPasswordError(it) }
        val isNewValid = isValidPassword(applicationContext, newPassword) { viewState.showNewPasswordError(it) }
        // Both validations run before this test, so a user with two bad fields sees both errors at
        // once rather than only the first.
        if (!isCurrentValid || !isNewValid) return

        viewState.showProgress()
        // On failure handleError deals with the error. On success the progress indicator is hidden
        // before the screen closes.
        restApi.authService()
            .changePassword(currentPassword, newPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onComplete = {
                    viewState.hideProgress()
                    viewState.goBack()
                }
            )
            .addTo(subscription)
    }
}
