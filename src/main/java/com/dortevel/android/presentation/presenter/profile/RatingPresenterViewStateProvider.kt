/*
 * Supplies a new RatingView$$State as the Moxy view state for RatingPresenter.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`RatingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RatingPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a fresh instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RatingView$$State`()
    }

}
