/*
 * Declares the Moxy view commands for the attachments screen on top of BaseAttachFilesView. The
 * strategy annotation on each method decides whether a call is kept for views that attach later.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AttachmentsFragmentView : BaseAttachFilesView {

    @OneExecution
    fun loadData(attachments: List<StorageFileEntity>, position: Int)

    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun openFileViewer(url: String, file: StorageFileEntity)
}
