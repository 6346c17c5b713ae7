/*
 * Moxy view contract for a profile screen; both setup calls use AddToEndSingleStrategy, so a
 * reattached view receives the latest toolbar text and avatar.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseProfileView : BaseView {

    fun setupToolbar(userName: String, userSubInfo: String)

    fun setupUserAvatar(url : String, id : String, placeholder : String)
}
