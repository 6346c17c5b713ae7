/*
 * Declares the calls specific to this screen on top of BaseView, each one a one-shot Moxy command
 * that a detached view receives once when it next attaches.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChangeEmailView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorEmail(error: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmChangingEmailScreen(email: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChangePasswordScreen()
}
