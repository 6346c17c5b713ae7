/*
 * Declares the screen's view contract on top of BaseView, adding login-screen navigation delivered
 * once through OneExecutionStateStrategy.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SuccessRestorePasswordView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLoginScreen()
}
