package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every command here except openNextPage keeps only its latest call and replays it to each
 * newly attached view; openNextPage is executed once.
 */
interface OnboardingView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupViewPager()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openNextPage()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupNameBtnNext(nameResId: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeVisibilityBtnSkip(visible: Boolean)

}
