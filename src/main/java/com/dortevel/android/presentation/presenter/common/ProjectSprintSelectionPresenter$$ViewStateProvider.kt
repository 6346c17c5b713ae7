/*
 * Gives Moxy the view state for ProjectSprintSelectionPresenter, a search selection view state
 * typed to ProjectEntity so it matches the items that presenter passes to loadData.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.presentation.ui.common.dialog.search.`SearchSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectSprintSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchSelectionView$$State`<ProjectEntity>()
    }
}
