/*
 * Supplies the presenter's view state: each call to getViewState returns a new
 * AttachmentsFragmentView$$State instance.
 */
package com.dortevel.android.presentation.ui.tasks.attachments

import com.dortevel.android.presentation.view.tasks.`AttachmentsFragmentView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AttachmentsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>? {
        return `AttachmentsFragmentView$$State`()
    }

}
