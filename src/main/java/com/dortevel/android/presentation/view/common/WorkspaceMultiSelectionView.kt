/*
 * Moxy view for workspace multi-selection that extends the simple search view with setupAdapter,
 * whose latest call is kept and replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.presentation.adapter.common.WorkspaceMultiSelectionAdapter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WorkspaceMultiSelectionView : BaseSimpleSearchView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupAdapter(adapter: WorkspaceMultiSelectionAdapter)
}
