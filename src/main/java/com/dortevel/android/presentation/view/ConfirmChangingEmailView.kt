/*
 * Declares the screen's view contract on top of BaseView: show a password error, show confirmation
 * info, and open the splash screen, each delivered once.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ConfirmChangingEmailView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasswordError(error: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmChangingEmailInfo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSplashScreen()

}
