/*
 * Gives Moxy a fresh NoGoogleAccountView$$State for this presenter, which records the presenter's
 * view commands and replays them to the view.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.presentation.view.`NoGoogleAccountView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NoGoogleAccountPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NoGoogleAccountView$$State`()

}
