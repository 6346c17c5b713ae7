/*
 * Declares the view calls for a filter screen; with @AddToEndSingle, only each method's newest
 * call is kept and replayed to views attached later.
 */
package com.dortevel.android.presentation.view.filters

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle

interface BaseFilterFragmentView : BaseView {

    @AddToEndSingle
    fun setupSearchQuery(query: String)
    @AddToEndSingle
    fun changeFilterIndicatorVisibility(filterApplied: Boolean)
}
