/*
 * Gives Moxy a new `AssetAttachmentsView$$State` to use as this presenter's view state.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AssetAttachmentsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AssetAttachmentsView$$State`()
    }
}
