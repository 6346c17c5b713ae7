package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`FullScreenPhotoViewerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new FullScreenPhotoViewerView$$State for this presenter's view.
 */
class `FullScreenPhotoViewerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FullScreenPhotoViewerView$$State`()
}
