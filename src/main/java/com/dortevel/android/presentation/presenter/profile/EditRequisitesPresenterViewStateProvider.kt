/*
 * Supplies the presenter with a new EditRequisitesView state object, which Moxy uses to hold and
 * replay commands for the view.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`EditRequisitesView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditRequisitesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditRequisitesView$$State`()
    }
}
