/*
 * Gives Moxy a SearchSelectionView state typed for AssetCategory, which records view commands for
 * AssetCategorySelectionPresenter so they can be replayed to a reattached view.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.presentation.ui.common.dialog.search.`SearchSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AssetCategorySelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchSelectionView$$State`<AssetCategory>()
    }
}
