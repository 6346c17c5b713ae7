/*
 * Supplies Moxy with a new CompanionFormView$$State whenever the presenter's view state is
 * requested.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.form

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompanionFormPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `CompanionFormView$$State`()
}
