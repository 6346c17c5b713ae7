/*
 * Sends the user to the login screen after a successful password reset.
 */
package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.SuccessRestorePasswordView

class SuccessRestorePasswordPresenter : BasePresenter<SuccessRestorePasswordView>() {

    fun onEnterToProfileClick() {
        viewState.openLoginScreen()
    }
}
