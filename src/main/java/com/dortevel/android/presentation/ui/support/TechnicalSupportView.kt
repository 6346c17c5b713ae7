/*
 * Adds support-screen calls to BaseAttachFilesView; each annotation chooses how that call is
 * queued and replayed when no view is attached.
 */
package com.dortevel.android.presentation.ui.support

import com.dortevel.android.presentation.view.base.BaseAttachFilesView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TechnicalSupportView : BaseAttachFilesView {

    @AddToEndSingle
    fun showUserEmail(email: String)

    @OneExecution
    fun goBack()

    @OneExecution
    fun goBackWithResult()
}
