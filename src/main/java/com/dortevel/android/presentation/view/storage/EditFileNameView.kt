/*
 * Declares the file-name view: a dismissal that runs once, and a file name setting whose latest
 * value alone is replayed.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EditFileNameView : BaseView {

    @OneExecution
    fun onDismissDialog()

    @AddToEndSingle
    fun setupFileName(fileName: String?)

}
