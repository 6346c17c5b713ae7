/*
 * Declares what the asset log history screen can be told to do, on top of the file-attachment
 * calls it inherits; each method's annotation picks the Moxy strategy for replaying it to a
 * reattached view.
 */
package com.dortevel.android.presentation.ui.assets.detail.history

import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AssetHistoryView : BaseAttachFilesView {
    @OneExecution
    fun scrollToBottom(isAnyway: Boolean)

    /**
     * Only the latest showLogs call is kept for replay, so a new view gets the current list.
     */
    @AddToEndSingle
    fun showLogs(isRefresh: Boolean, logs: List<AssetLog>)

    @AddToEndSingle
    fun showEmptyView(isVisible: Boolean)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun openGoogleDrive(url: String)

    @OneExecution
    fun openGoogleAccountNotFoundScreen(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun addLogItem(log: AssetLog)

    @OneExecution
    fun clearMessageField()
}
