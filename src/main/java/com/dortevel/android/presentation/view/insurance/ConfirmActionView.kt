/*
 * Adds three screen calls to BaseView; their Moxy annotations pick the queue strategies, which the
 * matching view state class applies.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ConfirmActionView : BaseView {
    @OneExecution
    fun dismiss()

    @AddToEndSingle
    fun toEmailConfirmation(email: String)

    @AddToEndSingle
    fun isButtonEnabled(isPasswordEmpty: Boolean)
}
