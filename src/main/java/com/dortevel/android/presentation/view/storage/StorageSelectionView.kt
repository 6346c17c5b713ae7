/*
 * Declares the commands a presenter sends to a searchable storage-selection screen. AddToEndSingle
 * keeps only the latest call of a method for replay to a view that attaches later. OneExecution
 * runs a call once and then drops it.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import com.dortevel.components.dialog.DialogFieldModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface StorageSelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun scrollToTop()

    @AddToEndSingle
    fun updateData()

    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun openStorageSortDialog(selectionId: Int?, sortFields: List<DialogFieldModel>)

    @OneExecution
    fun resetOffset()

    @OneExecution
    fun addAttachments(attachments: List<AttachmentEntity>)
}
