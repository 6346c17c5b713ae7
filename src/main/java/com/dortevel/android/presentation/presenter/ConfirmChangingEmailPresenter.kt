/*
 * Collects the current password, checks it, and sends it to the auth service's changeEmail
 * together with the email received at construction. On success the screen shows the confirmation
 * info, and tapping OK then signs out and opens the splash screen. The request runs on the io
 * scheduler and its disposable is added to subscription.
 */
package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidPassword
import com.dortevel.android.presentation.view.ConfirmChangingEmailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Sends the email change with the current password, then signs out so the user logs in again after
 * confirming the new address.
 */
class ConfirmChangingEmailPresenter(private val email: String) : BasePresenter<ConfirmChangingEmailView>() {

    private var password = ""

    fun onPasswordChanged(password: String) {
        this.password = password
    }

    fun onChangeEmailClick() {
        // An invalid password shows its error and stops here, so neither the request nor the
        // progress indicator starts.
        if (!isValidPassword(applicationContext, password) { viewState.showPasswordError(it) }) return

        viewState.showProgress()
        restApi.authService()
            .changeEmail(password, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onComplete = {
                    viewState.hideProgress()
                    viewState.showConfirmChangingEmailInfo()
                }
            )
            .addTo(subscription)
    }

    fun onOkClick() {
        logout { viewState.openSplashScreen() }
    }
}
