/*
 * Declares the screen contract that a presenter drives through a Moxy view state, where the
 * interface-level OneExecutionStateStrategy makes each of these four calls run once, queued until
 * a view attaches.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ConfirmationEmailView: BaseView {

    fun setupViewMode(isRegister: Boolean)

    fun openLoginScreen()

    fun openFinishSignUpScreen(token: String, uid: String)

    fun showNextScreen(nextScreen: AuthenticationScreen)
}
