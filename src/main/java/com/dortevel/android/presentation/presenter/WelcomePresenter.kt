package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.WelcomeView

/**
 * Entry screen: routes to login or to the web sign-up page.
 */
class WelcomePresenter : BasePresenter<WelcomeView>() {

    fun onLoginClick() {
        viewState.openLoginScreen()
    }

    fun onSignUpClick() {
        viewState.openSignUpScreen()
    }
}
