/*
 * Declares the screen's view contract on top of BaseAttachFilesView. The Moxy alias annotations
 * choose each method's strategy: setupSteps keeps only its latest call, and the file-opening calls
 * are delivered once.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance

import android.net.Uri
import com.dortevel.android.domain.entities.tasks.AcquaintanceSheet
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TaskListAcquaintanceView : BaseAttachFilesView {
    @AddToEndSingle
    fun setupSteps(acquaintanceSheet: AcquaintanceSheet)

    /**
     * OneExecution means a link queued while detached opens only once.
     */
    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun showFileViewer(uri: Uri, mimeType: String)
}
