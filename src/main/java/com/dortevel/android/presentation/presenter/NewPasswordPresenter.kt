/*
 * Validates the typed password and sends it with the uid and token of the reset link. On
 * completion the success screen opens, and errors go to handleError.
 */
package com.dortevel.android.presentation.presenter

import com.dortevel.android.data.network.io.dto.auth.RestorePasswordRequest
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidPassword
import com.dortevel.android.presentation.view.NewPasswordView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Last step of the reset flow: sends the new password with the token and uid of the reset link.
 */
class NewPasswordPresenter(
    private val token: String,
    private val uid: String
) : BasePresenter<NewPasswordView>() {

    /**
     * Kept untrimmed, unlike the email on the forgot password screen, so spaces count as part of
     * the password.
     */
    private var newPassword = ""

    fun onNewPasswordChanged(password: String) {
        newPassword = password
    }

    fun onDoneClick() {
        // An invalid password shows the validator's message and stops before any request.
        if (!isValidPassword(applicationContext, newPassword) { viewState.showPasswordError(it) }) return

        viewState.showProgress()
        // The request takes uid first, then token.
        restApi.authService()
            .restorePassword(RestorePasswordRequest(uid, token, newPassword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onComplete = {
                    viewState.hideProgress()
                    viewState.openSuccessRestorePasswordScreen()
                }
            )
            .addTo(subscription)
    }
}
