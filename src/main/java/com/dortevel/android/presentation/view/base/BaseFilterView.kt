/*
 * Contract for filter screens: clearing filters is kept for replay to a reattached view, while
 * going back runs only once.
 */
package com.dortevel.android.presentation.view.base

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

interface BaseFilterView : BaseView {

    @AddToEndSingle
    fun clearFilters()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun goBack()

}
