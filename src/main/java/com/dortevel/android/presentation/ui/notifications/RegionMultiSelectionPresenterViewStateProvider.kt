/*
 * Gives Moxy the view state for RegionMultiSelectionPresenter; every getViewState call returns a
 * new RegionMultiSelectionView$$State from the view package.
 */
package com.dortevel.android.presentation.ui.notifications

import com.dortevel.android.presentation.view.common.`RegionMultiSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegionMultiSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RegionMultiSelectionView$$State`()
}
