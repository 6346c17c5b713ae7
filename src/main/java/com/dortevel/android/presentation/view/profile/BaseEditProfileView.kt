/*
 * Moxy view contract for editing a profile. setupAvatar falls under the interface-wide
 * AddToEndSingleStrategy and is replayed to a reattached view, while goBack, openGallery and
 * openAvatarChangingDialog switch to OneExecutionStateStrategy, so each runs once.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseEditProfileView : BaseView {

    fun setupAvatar(url : String, id : String, placeholder : String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGallery()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAvatarChangingDialog()
}
