/*
 * Declares the screen's view contract, whose annotations keep the latest email and phone for
 * re-attached views while each toChange call runs once.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface InsuranceView : BaseView {

    @AddToEndSingle
    fun initViews(email: String, phone: String)

    @OneExecution
    fun toChangeEmail()

    @OneExecution
    fun toChangePhone()

    @OneExecution
    fun toChangePassword()
}
