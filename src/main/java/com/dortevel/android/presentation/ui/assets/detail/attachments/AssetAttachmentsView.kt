/*
 * Declares the view contract for the asset attachments screen. It extends the shared attach-files
 * contract with list, empty-state and file-opening commands, and each of these is delivered to a
 * view once rather than replayed.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments

import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.strategy.alias.OneExecution

interface AssetAttachmentsView : BaseAttachFilesView {

    @OneExecution
    fun loadData(attachments: List<FileModel>)

    @OneExecution
    fun changeVisibilityEmptyView(isVisible: Boolean)

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String)
}
