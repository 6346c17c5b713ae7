/*
 * Supplies Moxy with the view state for TaskSelectionPresenter: a new SearchSelectionView$$State
 * typed with RelationObject, which matches the presenter's item type.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.presentation.ui.common.dialog.search.`SearchSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TaskSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchSelectionView$$State`<RelationObject>()
    }
}
