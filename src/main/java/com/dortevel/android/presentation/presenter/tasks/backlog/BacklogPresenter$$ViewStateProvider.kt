/*
 * Gives Moxy a new BacklogView$$State each time it asks for the view state used by
 * BacklogPresenter.
 */
package com.dortevel.android.presentation.presenter.tasks.backlog

import com.dortevel.android.presentation.view.tasks.`BacklogView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BacklogPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView?> {
    return `BacklogView$$State`()
  }
}
