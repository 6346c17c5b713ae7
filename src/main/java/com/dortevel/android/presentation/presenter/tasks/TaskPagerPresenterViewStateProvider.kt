/*
 * Moxy asks this provider for the state that records the task pager's view commands; each
 * getViewState call returns a new, empty instance with nothing queued.
 */
package com.dortevel.android.presentation.presenter.tasks

import com.dortevel.android.presentation.view.filters.`BaseFilterNotificationsFragmentView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new BaseFilterNotificationsFragmentView$$State for this presenter's view.
 */
class `TaskPagerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BaseFilterNotificationsFragmentView$$State`()
}
