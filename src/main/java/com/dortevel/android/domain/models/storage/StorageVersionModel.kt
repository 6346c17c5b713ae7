/*
 * Declares the version operations for one attachment, each scoped by workspace and attachment ids:
 * paged listing with a refresh flag, download and view URL lookup, marking a version actual, and
 * deleting a version.
 */
package com.dortevel.android.domain.models.storage

import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity

interface StorageVersionModel {
    suspend fun getAttachmentVersions(
        workspaceId: Int,
        attachmentId: Int,
        offset: Int,
        isRefresh: Boolean
    ): List<AttachmentVersionEntity>

    suspend fun getVersionDownloadUrl(workspaceId: Int, attachmentId: Int, versionId: Int): String

    suspend fun getVersionViewUrl(workspaceId: Int, attachmentId: Int, versionId: Int): String

    suspend fun setActual(workspaceId: Int, attachmentId: Int, versionId: Int)

    suspend fun deleteVersion(workspaceId: Int, attachmentId: Int, versionId: Int)
}
