/*
 * Declares two calls a presenter can make on this screen: report a password error string and open
 * a success screen, each delivered once through OneExecutionStateStrategy.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface NewPasswordView : BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showPasswordError(error: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openSuccessRestorePasswordScreen()
}
