/*
 * Lets a presenter toggle the empty-results view, and only the latest visibility is replayed to a
 * reattached view.
 */
package com.dortevel.android.presentation.view.base

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseSimpleSearchView : BaseView{

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeVisibilityEmptyView(visible: Boolean)
}
