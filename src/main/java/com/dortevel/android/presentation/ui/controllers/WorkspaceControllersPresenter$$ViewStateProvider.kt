/*
 * Supplies Moxy with a new `WorkspaceControllersView$$State` as the view state for
 * `WorkspaceControllersPresenter`.
 */
package com.dortevel.android.presentation.ui.controllers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WorkspaceControllersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WorkspaceControllersView$$State`()
}
