/*
 * Screen contract for the order history chat, driven through Moxy. Each method's annotation sets
 * its replay strategy. List, visibility and scroll updates are kept and replayed to a recreated
 * view. File and Google Drive navigation is delivered once.
 */
package com.dortevel.android.presentation.ui.orders.detail.history

import com.dortevel.android.data.network.io.dto.chat.MessageDto
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

interface HistoryRoomView : BaseAttachFilesView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateAdapter(messages: List<MessageDto>, currentUserId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeVisibilityContentView(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun scrollToBottom(isAnyway: Boolean = false)

    /**
     * OneExecution is Moxy's alias for OneExecutionStateStrategy. A call made while no view is
     * attached waits in the queue and runs once on the next attach.
     */
    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)
}
