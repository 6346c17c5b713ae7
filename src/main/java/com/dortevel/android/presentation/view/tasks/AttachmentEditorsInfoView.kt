/*
 * Contract for the attachment editors dialog: the editor list and title are kept as latest-only
 * state, so each newly attached view re-renders them.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.storage.AttachmentEditorUi
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import java.util.ArrayList
import moxy.viewstate.strategy.alias.AddToEndSingle

interface AttachmentEditorsInfoView : BaseSimpleSearchView {
    @AddToEndSingle
    fun updateListEditor(data:  ArrayList<AttachmentEditorUi>?)
    @AddToEndSingle
    fun setDialogTitle(title:  String)
}
