/*
 * Supplies Moxy with the view state for the task-creation presenter, building a new
 * TaskCreationView$$State on each getViewState call.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.presentation.view.tasks.`TaskCreationView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TaskCreationPresenter$$ViewStateProvider` : ViewStateProvider() {

 override fun getViewState(): MvpViewState<out MvpView> = `TaskCreationView$$State`()
}
