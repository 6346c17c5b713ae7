/*
 * Validates the trimmed email and asks the server to send a reset link to it; on completion it
 * opens the info screen with that same address.
 */
package com.dortevel.android.presentation.presenter

import com.dortevel.android.data.network.io.dto.auth.EmailRequest
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.view.ForgotPasswordView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Asks the server to send a password reset link to the entered email.
 */
class ForgotPasswordPresenter : BasePresenter<ForgotPasswordView>() {

    /**
     * Holds the raw text as typed; trimming happens only on submit.
     */
    private var email = ""

    fun onEmailChanged(email: String) {
        this.email = email
    }

    fun onContinueClick() {
        val email = email.trim()
        // The validator shows its own message through the lambda; on failure, nothing is sent and
        // no progress is shown.
        if (!isValidEmail(applicationContext, email) { viewState.showEmailError(it) }) return

        viewState.showProgress()
        // verifyEmail carries no result, so completion alone moves on.
        restApi.authService()
            .verifyEmail(EmailRequest(email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onComplete = {
                    viewState.hideProgress()
                    viewState.openChangePasswordInfoActivity(email)
                }
            )
            .addTo(subscription)
    }
}
