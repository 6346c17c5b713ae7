/*
 * Moxy calls getViewState to obtain where the editors dialog's view commands are recorded; every
 * call hands back a fresh state with an empty command queue.
 */
package com.dortevel.android.presentation.presenter.tasks.attachments.editors

import com.dortevel.android.presentation.view.tasks.`AttachmentEditorsInfoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new AttachmentEditorsInfoView$$State for this presenter's view.
 */
class `AttachmentEditorsInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AttachmentEditorsInfoView$$State`()
}
