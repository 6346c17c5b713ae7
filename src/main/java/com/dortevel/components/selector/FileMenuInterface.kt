/*
 * Contract for the actions a file menu runs on workspace files: getting URLs, opening, checking
 * connections, downloading, renaming, deleting and restoring. Every method suspends and returns a
 * Flow, so a caller starts it in a coroutine and then collects a String, a Boolean, or Unit for
 * actions that yield no value.
 */
package com.dortevel.components.selector

import com.dortevel.specification.domain.entity.StorageEntityType
import kotlinx.coroutines.flow.Flow

interface FileMenuInterface {

    suspend fun getFileUrl(
        workspaceId: Int,
        fileId: Int,
        entityId: String,
        entityType: StorageEntityType,
    ): Flow<String>

    suspend fun openGoogleFile(
        workspaceId: Int,
        fileId: Int,
        entityId: String,
        entityType: StorageEntityType,
    ): Flow<String>


    /**
     * Checking if file has connection
     */

    suspend fun checkIfFileHasConnections(
        workspaceId: Int,
        attachmentId: Int,
    ): Flow<Boolean>

    suspend fun onDownloadFileClick(
        workspaceId: Int,
        fileId: Int,
        entityId: String,
        fileName: String,
        entityType: StorageEntityType,
    ): Flow<String>

    suspend fun onRenameClick(
        workspaceId: Int,
        fileId: Int,
        fileName: String,
    ): Flow<Unit>

    /**
     * Takes a String file id and no workspace, unlike onRenameClick.
     */
    suspend fun onRenameWhileCreationClick(
        fileId: String,
        fileName: String,
    ): Flow<Unit>


    /**
     * Send info in storage to delete
     */

    suspend fun onDeleteClick(
        workspaceId: Int,
        fileId: Int,
        entityId: String,
        entityType: StorageEntityType,
    ): Flow<Unit>

    suspend fun onRestoreFileClick(
        workspaceId: Int,
        fileId: Int,
    ): Flow<Unit>
}
