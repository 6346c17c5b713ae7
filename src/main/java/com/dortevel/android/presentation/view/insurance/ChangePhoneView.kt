/*
 * Declares the change-phone screen's view calls, each annotated with the Moxy strategy that
 * decides how the call is queued and replayed.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChangePhoneView : BaseView {

    @OneExecution
    fun turnBack()

    @AddToEndSingle
    fun isButtonEnabled(isPhoneEnabled: Boolean)

    @AddToEndSingle
    fun setupPhone(phone: String?)

}
