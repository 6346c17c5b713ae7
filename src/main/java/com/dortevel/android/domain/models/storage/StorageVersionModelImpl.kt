/*
 * Implements the version operations by passing each call to the injected StorageRepository. Only
 * listing does extra work: it stores each fetched page locally and clears the stored versions
 * first when refreshing.
 */
package com.dortevel.android.domain.models.storage

import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.domain.repository.storage.StorageRepository

import javax.inject.Inject

class StorageVersionModelImpl @Inject constructor(private val repository: StorageRepository) :
    StorageVersionModel {
    override suspend fun getAttachmentVersions(
        workspaceId: Int,
        attachmentId: Int,
        offset: Int,
        isRefresh: Boolean
    ): List<AttachmentVersionEntity> {
        // The fetch runs before the local delete, so if getVersions throws, the stored versions
        // are left untouched.
        val result = repository.getVersions(workspaceId, attachmentId, offset)
        // deleteVersions receives no ids, so the clearing is not limited to this attachment by its
        // arguments.
        if (isRefresh) {
            repository.deleteVersions()
        }
        repository.saveVersions(result)

        // Returns the list as fetched, not one read back from storage.
        return result
    }

    override suspend fun getVersionDownloadUrl(
        workspaceId: Int,
        attachmentId: Int,
        versionId: Int
    ): String {
        return repository.getVersionDownloadUrl(workspaceId, attachmentId, versionId)
    }

    override suspend fun getVersionViewUrl(
        workspaceId: Int,
        attachmentId: Int,
        versionId: Int
    ): String {
        return repository.getVersionViewUrl(workspaceId, attachmentId, versionId)
    }

    override suspend fun setActual(workspaceId: Int, attachmentId: Int, versionId: Int) {
        return repository.setActual(workspaceId, attachmentId, versionId)
    }

    override suspend fun deleteVersion(workspaceId: Int, attachmentId: Int, versionId: Int) {
        return repository.deleteVersion(workspaceId, attachmentId, versionId)
    }
}
