/*
 * Contract for the user info screen. The interface default is OneExecution, but each of the four
 * setters declared here overrides it with AddToEndSingle, so a reattached view receives the latest
 * address, phone, email and about text.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface UserInfoView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupAddress(address: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupPhone(phone: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupEmail(email: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupAboutSelf(about: String)
}
