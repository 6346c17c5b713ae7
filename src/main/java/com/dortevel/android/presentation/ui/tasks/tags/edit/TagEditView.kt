/*
 * Declares the commands a tag-edit screen receives, and the Moxy annotations set whether a
 * detached view gets each call later.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TagEditView : BaseView {

    @OneExecution
    fun goBack()

    @AddToEndSingle
    fun applyTagInfo(tagName: String, tagColor: TagColor)

    @OneExecution
    fun openDeleteTagAlert(tagName: String)
}
