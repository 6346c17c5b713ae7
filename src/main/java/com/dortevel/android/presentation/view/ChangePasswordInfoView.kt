/*
 * Defines the change-password info screen contract; the email setup call is kept and replayed to
 * views that attach later.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChangePasswordInfoView : BaseView{

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupEmail(email: String)
}
