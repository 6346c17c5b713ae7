/*
 * Declares the screen's three commands, each run once on an attached view, plus everything
 * inherited from BaseView.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.OneExecution

interface NoGoogleAccountView : BaseView {

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun saveFile(url: String, fileName: String)

    @OneExecution
    fun showGoogleAccountPicker()
}
