/*
 * Gives Moxy a new RelationsView$$State each time RelationsPresenter's view state is requested.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RelationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RelationsView$$State`()
    }
}
