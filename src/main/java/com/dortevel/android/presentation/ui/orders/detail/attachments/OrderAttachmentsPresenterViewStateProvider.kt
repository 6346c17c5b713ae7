package com.dortevel.android.presentation.ui.orders.detail.attachments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name.
open class `OrderAttachmentsPresenter$$ViewStateProvider` : ViewStateProvider() {


    /**
     * Each call builds a new view state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `OrderAttachmentsView$$State`()
}
