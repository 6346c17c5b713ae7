/*
 * Routes each file-menu action from the selector component to the storage model, and for downloads
 * also to the file system manager, returning a Flow for each action. Both collaborators are
 * injected from the app component when the object is built. Actions built with flow { } run their
 * storage call only when the returned Flow is collected, and again on each collection.
 */
package com.dortevel.android.domain.manager.files

import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.App
import com.dortevel.components.selector.FileMenuInterface
import com.dortevel.specification.domain.entity.StorageEntityType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FileMenuManager: FileMenuInterface {

    @Inject
    lateinit var fileSystemManager: FileSystemManager
    @Inject
    lateinit var storageModel: StorageModel

    init {
        // Fills both lateinit fields during construction; reading either one before this runs
        // would throw UninitializedPropertyAccessException.
        App.appComponent.inject(this)
    }

    override suspend fun onRenameClick(
        workspaceId: Int,
        fileId: Int,
        fileName: String
    ): Flow<Unit> {
        // Returns the model's Flow as is, without wrapping it.
        return storageModel.renameFile(workspaceId, fileId, fileName)
    }

    override suspend fun onRenameWhileCreationClick(
        fileId: String,
        fileName: String
    ): Flow<Unit> {
        return storageModel.renameWhileCreationClick(fileId,fileName)
    }

    override suspend fun openGoogleFile(
        workspaceId: Int,
        fileId: Int,
        entityId: String,
        entityType: StorageEntityType
    ): Flow<String> {
        return flow {
            // Fetched inside the flow builder, so the view URL is requested once per collection
            // rather than when this method is called.
            val link = storageModel.getViewUrl(workspaceId, fileId, entityId, entityType)
            emit(link)
        }
    }

    override suspend fun getFileUrl(
        workspaceId: Int,
        fileId: Int,
        entityId: String,
        entityType: StorageEntityType
    ): Flow<String> {
        return flow {
            val link = storageModel.downloadAttachment(workspaceId, fileId, entityId, StorageEntityType.TASK)
            emit(link)
        }
    }

    override suspend fun onDownloadFileClick(
        workspaceId: Int,
        fileId: Int,
        entityId: String,
        fileName: String,
        entityType: StorageEntityType
    ): Flow<String> {
        return flow {
            val link = storageModel.downloadAttachment(workspaceId, fileId, entityId, entityType)
            // The download link is resolved first and then handed to the file system manager
            // together with the requested file name.
            fileSystemManager.downloadFile(link, fileName)
        }
    }

    override suspend fun onDeleteClick(
        workspaceId: Int,
        fileId: Int,
        entityId: String,
        entityType: StorageEntityType
    ): Flow<Unit> {
        return flow {
            // Unit is emitted only after the removal Flow completes, so an exception from upstream
            // ends the flow without emitting.
            storageModel.removeAttachment(workspaceId, fileId, entityType.serverName, entityId).collect{ it.body() }
            emit(Unit)
        }
    }

    override suspend fun checkIfFileHasConnections(workspaceId: Int, attachmentId: Int): Flow<Boolean> {
        return flow {
            // Forwards every value from the model's Flow unchanged, in order.
            storageModel.checkIfFileHasConnections(workspaceId, attachmentId).collect { emit(it) }
        }
    }

    override suspend fun onRestoreFileClick(workspaceId: Int, fileId: Int): Flow<Unit> {
        return flow {
            storageModel.restoreAttachment(workspaceId, fileId)
            // Emitted after the restore call returns.
            emit(Unit)
        }
    }
}
