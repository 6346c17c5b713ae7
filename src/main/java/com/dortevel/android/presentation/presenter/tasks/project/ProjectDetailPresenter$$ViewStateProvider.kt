/*
 * Supplies the presenter's view state: each getViewState call builds a new
 * ProjectDetailView$$State, which Moxy uses to hold and replay view commands.
 */
package com.dortevel.android.presentation.presenter.tasks.project

import com.dortevel.android.presentation.view.tasks.`ProjectDetailView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProjectDetailView$$State`()
    }
}
