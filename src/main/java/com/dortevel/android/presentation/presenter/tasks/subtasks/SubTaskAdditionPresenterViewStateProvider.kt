/*
 * Supplies Moxy with a new SubTaskAdditionFragmentView$$State each time it asks for this
 * presenter's view state.
 */
package com.dortevel.android.presentation.presenter.tasks.subtasks

import com.dortevel.android.presentation.view.tasks.`SubTaskAdditionFragmentView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubTaskAdditionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubTaskAdditionFragmentView$$State`()
}
