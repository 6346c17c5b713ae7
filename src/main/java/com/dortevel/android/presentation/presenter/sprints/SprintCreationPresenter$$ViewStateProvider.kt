/*
 * Supplies Moxy with the view state for the sprint creation presenter by returning a new
 * SprintCreationView$$State each time it is asked.
 */
package com.dortevel.android.presentation.presenter.sprints

import com.dortevel.android.presentation.view.tasks.`SprintCreationView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SprintCreationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SprintCreationView$$State`()
    }
}
