/*
 * Supplies Moxy with a new TeamFilterView$$State each time the presenter's viewState is requested.
 */
package com.dortevel.android.presentation.ui.team.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TeamFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TeamFilterView$$State`()

}
