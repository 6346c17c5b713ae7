/*
 * Declares a search view contract that receives its list adapter; AddToEndSingleStrategy keeps
 * only the newest setupAdapter call for replay to reattached views.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.presentation.adapter.common.RegionMultiSelectionAdapter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface RegionMultiSelectionView : BaseSimpleSearchView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupAdapter(adapter: RegionMultiSelectionAdapter)

}
