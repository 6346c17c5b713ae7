/*
 * Declares the delete-account screen's view calls on top of BaseView, with the annotations
 * choosing how each call is replayed.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface DeleteAccountView : BaseView {
    @AddToEndSingle
    fun updateDeleteButtonState(isEnabled: Boolean)

    @OneExecution
    fun showDeleteAccountAlert()
}
