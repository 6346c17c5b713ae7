/*
 * Declares the email-change screen's three view calls on top of BaseView. Each annotation picks
 * the strategy the matching state command uses.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChangeEmailView:BaseView {

    @AddToEndSingle
    fun setupEmail(phone:String)

    @OneExecution
    fun onSaveClick(email:String)

    @AddToEndSingle
    fun setButtonEnabled(isEmailValid: Boolean)
}
