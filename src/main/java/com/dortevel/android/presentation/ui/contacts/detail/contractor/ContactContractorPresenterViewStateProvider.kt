/*
 * Supplies a new `ContactContractorView$$State` as the MvpViewState that Moxy uses for this
 * presenter.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ContactContractorPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ContactContractorView$$State`()
}
