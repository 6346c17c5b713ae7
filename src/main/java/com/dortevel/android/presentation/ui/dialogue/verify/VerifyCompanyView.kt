/*
 * Declares the view calls for company verification on top of BaseView. The Moxy aliases choose
 * each call's strategy: AddToEndSingle state is replayed to reattached views, and OneExecution
 * actions run once.
 */
package com.dortevel.android.presentation.ui.dialogue.verify

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface VerifyCompanyView : BaseView {

    @AddToEndSingle
    fun loadCountry()

    @AddToEndSingle
    fun showCountry(countryCode: String)

    @AddToEndSingle
    fun showCompanyName(companyName: String)

    @AddToEndSingle
    fun resetButtonState()

    @AddToEndSingle
    fun changeButtonState(isEnabled: Boolean)

    @AddToEndSingle
    fun showAlertView(show: Boolean)

    @AddToEndSingle
    fun showJoinFlow(show: Boolean)

    @AddToEndSingle
    fun showCompanyIsLiquidatedFlow(show: Boolean)

    @OneExecution
    fun openSelectCompanyDialog(countryId: Int)

    @OneExecution
    fun setResultAndDismiss(isVerify: Boolean)
}
