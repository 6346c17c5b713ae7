/*
 * Supplies Moxy with a new VerificationView$$State each time this presenter's view state is
 * requested.
 */
package com.dortevel.android.presentation.ui.verification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VerificationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VerificationView$$State`()
}
