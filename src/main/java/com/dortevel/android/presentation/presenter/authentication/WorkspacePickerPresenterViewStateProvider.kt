/*
 * Gives Moxy a new WorkspacePickerView$$State for this presenter, which keeps the view commands
 * and replays them to each attached view.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.presentation.view.authentication.`WorkspacePickerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WorkspacePickerPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `WorkspacePickerView$$State`()
}
