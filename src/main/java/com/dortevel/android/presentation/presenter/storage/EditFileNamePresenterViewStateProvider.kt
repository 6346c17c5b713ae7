/*
 * Gives Moxy the view state for EditFileNamePresenter; each getViewState call returns a new
 * EditFileNameView$$State instance.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.presentation.view.storage.`EditFileNameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditFileNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditFileNameView$$State`()
    }
}
