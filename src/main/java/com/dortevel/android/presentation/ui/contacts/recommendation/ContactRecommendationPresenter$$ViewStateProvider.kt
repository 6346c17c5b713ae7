/*
 * Supplies Moxy with the view state for ContactRecommendationPresenter by returning a new
 * ContactRecommendationView$$State instance on each call.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactRecommendationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactRecommendationView$$State`()
    }
}
