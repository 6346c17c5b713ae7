/*
 * Gives Moxy a new ProjectFormView$$State for each getViewState call, and the presenter's
 * viewState commands go through it.
 */
package com.dortevel.android.presentation.presenter.tasks.project

import com.dortevel.android.presentation.view.tasks.`ProjectFormView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectCreatePresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView>?{
    return `ProjectFormView$$State`()
  }
}
