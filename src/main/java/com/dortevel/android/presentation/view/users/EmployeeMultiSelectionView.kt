/*
 * Moxy view contract that adds one command, setupAdapter, to BaseSimpleSearchView.
 */
package com.dortevel.android.presentation.view.users

import com.dortevel.android.presentation.adapter.common.EmployeeMultiSelectionAdapter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface EmployeeMultiSelectionView : BaseSimpleSearchView {
    /**
     * The view state keeps only the latest adapter and replays it when a view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupAdapter(adapter: EmployeeMultiSelectionAdapter)
}
