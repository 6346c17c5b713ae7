/*
 * Shows an asset's file attachments: setArgs stores the asset id and loads the list, and refresh
 * and finished control-block actions reload it. Loading collects the attachment flow in
 * presenterScope, wraps it with progress show and hide, and routes errors to handleError. File
 * taps fetch a view or download URL on the IO dispatcher, then open a viewer, open Google Drive,
 * or pass the URL to FileSystemManager.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments

import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.models.assets.AssetAttachmentModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class AssetAttachmentsPresenter @Inject constructor(
    private val attachmentsModel: AssetAttachmentModel,
    override var fileUploader: FileUploader,
    private val fileSystemManager: FileSystemManager
) : BaseAttachFilesPresenter<AssetAttachmentsView>() {

    /**
     * Stays 0 until setArgs runs, so any action called before setArgs uses asset id 0.
     */
    private var assetId: Long = 0L
    private var attachments = mutableListOf<FileModel>()


    fun setArgs(assetId: Long) {
        this.assetId = assetId
        loadData()
    }

    fun refresh() {
        loadData()
    }

    override fun onControlBlockActionFinished(file: FileModel) {
        loadData()
    }

    fun onCopyAttachmentClick(file: FileModel) {
        file.apply {
            // The asset id is narrowed with toInt, which keeps only the low 32 bits, so an id
            // above Int.MAX_VALUE wraps to a different number.
            copyAttachment(file, StorageEntityType.ASSET.serverName, assetId.toInt(), false)
        }
    }

    private fun loadData() {
        presenterScope.launch {
            attachmentsModel.loadAssetAttachments(assetId)
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    // onCompletion runs on success, on error and on cancellation, so the progress
                    // indicator is hidden in every case.
                    viewState.hideProgress()
                }
                .catch { handleError(it) }
                .collect { attachments ->
                    this@AssetAttachmentsPresenter.attachments.addAll(attachments)
                    // Runs for each emitted list: an empty emission shows the empty view, and that
                    // empty list is still passed to loadData.
                    viewState.changeVisibilityEmptyView(attachments.isEmpty())
                    viewState.loadData(attachments)
                }
        }
    }

    fun getFileUrl(file: FileModel) {
        val assetId = this.assetId.toInt()
        val fileId = file.id

        presenterScope.launch {
            try {
                // The storage call runs on IO, and any exception it throws is rethrown here and
                // reported through handleError instead of escaping the coroutine.
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        fileId,
                        assetId,
                        StorageEntityType.ASSET
                    )
                }
                viewState.openFileViewer(url, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onFileClick(fileId: Int, fileName: String, isGoogleFiles: Boolean) {
        val assetId = this.assetId.toInt()
        val selfUser = realm.getSelfUser()
        // A null self user and a null or empty googleEmail both count as not connected.
        val isGoogleAccountConnected = !selfUser?.googleEmail.isNullOrEmpty()

        // Google files need a linked account; without one the view shows the not-found prompt and
        // no URL is requested.
        if (isGoogleFiles && !isGoogleAccountConnected) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, fileId, fileName)
            return
        }

        presenterScope.launch {
            try {
                val urlString = withContext(Dispatchers.IO) {
                    storageModel.getViewUrl(
                        currentWorkspaceId,
                        fileId,
                        assetId,
                        StorageEntityType.ASSET
                    )
                }
                viewState.openFileInGoogleDrive(urlString)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onDownloadFileClick(fileId: Int, fileName: String) {
        val assetId = this.assetId.toInt()

        presenterScope.launch {
            try {
                val urlString = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        fileId,
                        assetId,
                        StorageEntityType.ASSET
                    )
                }
                fileSystemManager.downloadFile(urlString, fileName)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
}
