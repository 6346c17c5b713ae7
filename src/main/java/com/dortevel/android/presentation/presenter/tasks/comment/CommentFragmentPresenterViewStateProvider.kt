/*
 * Gives Moxy a fresh CommentFragmentView state object for this presenter on every getViewState
 * call.
 */
package com.dortevel.android.presentation.presenter.tasks.comment

import com.dortevel.android.presentation.view.tasks.`CommentFragmentView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CommentFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CommentFragmentView$$State`() }
}
