/*
 * Adds the order attachments screen's calls to the shared attach-files view; the Moxy annotations
 * choose whether each call is delivered once or kept as the latest state.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments

import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface OrderAttachmentsView : BaseAttachFilesView {
    @OneExecution
    fun loadData(attachments: List<FileEntity>)

    @OneExecution
    fun changeVisibilityEmptyView(isVisible: Boolean)

    @AddToEndSingle
    fun setupAttachmentsCount(count: Int)
}
