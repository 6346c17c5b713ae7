/*
 * Defines the contract for a full-screen photo viewer: it receives a list of photo URLs and the
 * one to show first.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface FullScreenPhotoViewerView : BaseView{
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupPhotoAdapter(urls: List<String>, selectedUrl: String)
}
