package com.dortevel.android.presentation.presenter.tasks.attachments

import com.dortevel.android.presentation.view.base.`BaseView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new BaseView$$State for this presenter's view.
 */
class `AttachmentsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BaseView$$State`()
}
