package com.dortevel.android.presentation.presenter.tasks.filters

import com.dortevel.android.presentation.view.tasks.`BacklogFilterView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new BacklogFilterView$$State for this presenter's view.
 */
class `BacklogFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BacklogFilterView$$State`()
}
