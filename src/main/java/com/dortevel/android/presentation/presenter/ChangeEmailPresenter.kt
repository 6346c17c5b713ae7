package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.view.ChangeEmailView

/**
 * Takes the new email; the password that confirms the change is asked on the next screen.
 */
class ChangeEmailPresenter : BasePresenter<ChangeEmailView>() {

    private var email = ""

    fun onEmailChanged(email: String) {
        this.email = email
    }

    fun onSaveClick() {
        val email = email.trim()
        if (isValidEmail(applicationContext, email) { viewState.showErrorEmail(it) }) {
            viewState.openConfirmChangingEmailScreen(email)
        }
    }

    fun onChangePasswordClick() {
        viewState.openChangePasswordScreen()
    }
}
