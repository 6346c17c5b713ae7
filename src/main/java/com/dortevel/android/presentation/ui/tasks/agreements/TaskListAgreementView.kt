/*
 * Declares the agreement-list screen contract on top of the inherited attach-files calls: showing
 * steps, opening a file by URL or local Uri, and reporting a missing account.
 */
package com.dortevel.android.presentation.ui.tasks.agreements

import android.net.Uri

import com.dortevel.android.domain.entities.tasks.AgreementSheet
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TaskListAgreementView : BaseAttachFilesView {

    /**
     * AddToEndSingle keeps the latest call for replay, while OneExecution delivers each call once.
     */
    @AddToEndSingle
    fun setupSteps(agreementSheet: AgreementSheet)

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openGoogleAccountNotFound(
        workspaceId: Int, fileId: Int, fileName: String
    )

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun showFileViewer(uri: Uri, mimeType: String)
}
