/*
 * Declares the forgot-password screen's own view calls on top of BaseView, each set to
 * OneExecutionStateStrategy, so Moxy delivers it to a view once and then drops it.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ForgotPasswordView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChangePasswordInfoActivity(email: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmailError(error: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLoginScreen()
}
