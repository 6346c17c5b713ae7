/*
 * Declares the calls a presenter makes on the login screen. Each call carries a Moxy strategy
 * annotation, and its matching command in LoginView$$State uses that same strategy.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The login page view
 */
interface LoginView : BaseView {

    @OneExecution
    fun openWorkspacePickerScreen()

    @OneExecution
    fun onForgotPasswordScreen()

    @OneExecution
    fun onSavePasswordChanged(savePassword: Boolean)

    @OneExecution
    fun onUpdateCredentials(email: String, password: String)

    @OneExecution
    fun onSignUpClick()

    /**
     * With AddToEndSingle, only the latest email error stays queued, so a screen that attaches
     * later shows that error again.
     */
    @AddToEndSingle
    fun showEmailError(error: String)

    @AddToEndSingle
    fun showPasswordError(error: String)

    @OneExecution
    fun onSignIn()

    @OneExecution
    fun showNeedRegisterDialog()

    @OneExecution
    fun openNextScreen(nextScreen: AuthenticationScreen)
}
