/*
 * Adds the change-password field errors and back navigation to BaseView, with
 * OneExecutionStateStrategy as the default strategy for the methods declared here.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ChangePasswordView : BaseView{

    fun showCurrentPasswordError(error: String)
    fun showNewPasswordError(error: String)
    fun goBack()
}
