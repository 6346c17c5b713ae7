/*
 * Gives Moxy a new TagEditView$$State, an MvpViewState for TagEditView, each time getViewState is
 * called.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TagEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TagEditView$$State`()
    }
}
