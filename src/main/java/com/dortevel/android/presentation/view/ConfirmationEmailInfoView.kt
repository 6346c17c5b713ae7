/*
 * Declares the email-confirmation info screen contract: the email to display is kept for
 * re-attached views, while the return to confirmation is delivered only once.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ConfirmationEmailInfoView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupEmail(email: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun backToConfirmation()
}
