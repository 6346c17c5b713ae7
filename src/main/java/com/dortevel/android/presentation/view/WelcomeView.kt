/*
 * Declares the welcome screen's view calls: two navigations, each set to run once on an attached
 * view rather than be replayed.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WelcomeView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLoginScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSignUpScreen()
}
