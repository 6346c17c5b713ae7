/*
 * Supplies Moxy with a new ChatEmailFormView$$State instance as this presenter's view state.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChatEmailFormPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChatEmailFormView$$State`()
}
