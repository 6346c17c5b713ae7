/*
 * Declares the contract a presenter uses to drive a file-attachment screen: opening the pickers,
 * the camera and dialogs, and pushing file lists, single files and item updates to the screen.
 * One-shot actions such as pickers, dialogs and deletes use OneExecution, so each runs once, even
 * if it is delivered only after a view attaches. File data and container visibility use
 * AddToEndSingle, so only the latest call per method is replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.view.base

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface BaseAttachFilesView : BaseView{

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openStoragePicker(selectedIds: ArrayList<Int>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupFiles(files: List<StorageFileEntity>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupFile(file: StorageFileEntity)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openImagePicker()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openFilePicker()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openCamera()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeVisibilityFilesContainer(visible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun deleteFile(id: Int)

    /**
     * Under AddToEndSingle only the latest updateFileItem call is kept, so earlier item updates
     * are not re-sent to a newly attached view.
     */
    @AddToEndSingle
    fun updateFileItem(file: StorageFileEntity)
    
    /**
     * Takes the whole URL list plus the one to show first, and as a one-shot command it is not
     * replayed once shown.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showProgressDialog()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideProgressDialog()

    @OneExecution
    fun openRenameDialog(file: FileModel)

    @OneExecution
    fun closeRenameDialog()

    @OneExecution
    fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int)
}
