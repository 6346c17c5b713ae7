/*
 * Implements StorageModel by handing each storage call to StorageRepository, mostly unchanged.
 * Operations that return a flow wrap the repository's flow in a new cold flow that re-emits every
 * value, so no repository call runs until a caller collects. Overloads that take an Int entity id
 * turn it into a String and then make the same repository call as their String twins. Only
 * getAttachments adds logic: it fetches a page, maps the DTOs to database entities, may clear the
 * cached set, and then stores the page.
 */
package com.dortevel.android.domain.models.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.data.network.io.dto.storage.ShareAttachmentAccess
import com.dortevel.android.data.network.io.dto.storage.UpdateAttachmentShareRole
import com.dortevel.android.domain.repository.storage.StorageRepository
import com.dortevel.specification.domain.entity.StorageEntityType
import kotlinx.coroutines.flow.flow
import java.util.HashMap
import javax.inject.Inject

/**
 * The injected repository is the only state, so every result comes straight from it.
 */
class StorageModelImpl @Inject constructor(private val repository: StorageRepository) : StorageModel {
    override suspend fun downloadAttachmentByUrl(url: String) = repository.downloadAttachmentByUrl(url)

    override suspend fun downloadAttachment(workspaceId: Int, attachmentId: Int) = repository.getAttachmentUrl(workspaceId, attachmentId)

    /**
     * The entity id is converted with toString, so 42 becomes "42" and the call matches the String
     * overload below.
     */
    override suspend fun downloadAttachment(workspaceId: Int, attachmentId: Int, entityId: Int,
                                            entityType: StorageEntityType) =
            repository.getAttachmentUrl(workspaceId, attachmentId, entityId.toString(), entityType)

    override suspend fun downloadAttachment(workspaceId: Int, attachmentId: Int, entityId: String,
                                            entityType: StorageEntityType) =
            repository.getAttachmentUrl(workspaceId, attachmentId, entityId, entityType)

    /**
     * Because flow is cold, moveToTrash is invoked only when the returned flow is collected, and
     * again on every new collection. Values pass through in order, and any exception from the
     * repository flow reaches the collector.
     */
    override suspend fun moveToBasketAttachment(workspaceId: Int, attachmentId: Int) = flow {
        repository.moveToTrash(workspaceId, attachmentId).collect{
            emit(it)
        }
    }

    override suspend fun checkIfFileHasConnections(workspaceId: Int, attachmentId: Int) = flow {
        repository.checkIfFileHasConnections(workspaceId, attachmentId).collect{
            emit(it)
        }
    }

    /**
     * Unlike its neighbours, this returns Unit and drops whatever the repository call returns.
     */
    override suspend fun restoreAttachment(workspaceId: Int, attachmentId: Int) {
        repository.restoreAttachment(workspaceId, attachmentId)
    }

    /**
     * Only entityId is converted here. entityType stays a plain String rather than a
     * StorageEntityType.
     */
    override suspend fun removeAttachment(workspaceId: Int, attachmentId: Int, entityType: String, entityId: Int) = flow {
        repository.deleteAttachment(workspaceId, attachmentId, entityType, entityId.toString()).collect{
            emit(it)
        }
    }

    override suspend fun removeAttachment(workspaceId: Int, attachmentId: Int, entityType: String, entityId: String) = flow {
        repository.deleteAttachment(workspaceId, attachmentId, entityType, entityId).collect{
            emit(it)
        }
    }

    /**
     * Unlike removeAttachment, this passes entityId to the repository as an Int, without
     * converting it.
     */
    override suspend fun saveToStorage(workspaceId: Int, attachmentId: Int, entityType: String, entityId: Int, orderId: Int) =
            flow {
                repository.saveToStorage(workspaceId, attachmentId, entityType, entityId, orderId).collect{
                    emit(it)
                }
            }

    override suspend fun copyAttachment(workspaceId: Int, attachmentId: Int, entityType: String, entityId: Int, inComment: Boolean) =
            flow {
                repository.copyAttachment(workspaceId, attachmentId, entityType, entityId, inComment).collect{
                    emit(it)
                }
            }

    /**
     * Returns the mapped page together with a count, and keeps the repository's cache in step with
     * what was fetched.
     */
    override suspend fun getAttachments(workspaceId: Int, offset: Int, isRefresh: Boolean,
                                        isTrash: Boolean, searchQuery: String,
                                        lastAppliedQueryParams: HashMap<String, String>): Pair<List<AttachmentEntity>, Int> {
        // The fetch runs before any deletion, so if it throws, the cached attachments for that set
        // stay untouched.
        val response = repository.getAttachments(workspaceId, offset, searchQuery, isTrash, lastAppliedQueryParams)
        val attachments = response.results.map { AttachmentEntity.fromDto(it) }
        // On refresh, the cached trash or non-trash attachments, as chosen by isTrash, are cleared
        // before the new page is saved. Otherwise nothing is deleted and earlier pages stay
        // cached.
        if (isRefresh) repository.deleteAttachments(isTrash)
        repository.saveAttachments(attachments)
        // The second value is response.count as reported, not the size of the mapped list.
        return Pair(attachments, response.count)
    }

    override suspend fun getViewUrl(workspaceId: Int, fileId: Int) =
            repository.getViewUrl(workspaceId, fileId)

    override suspend fun getViewUrl(workspaceId: Int, attachmentId: Int, entityId: Int,
                                    entityType: StorageEntityType) =
            repository.getViewUrl(workspaceId, attachmentId, entityId.toString(), entityType)

    override suspend fun getViewUrl(workspaceId: Int, attachmentId: Int, entityId: String,
                                    entityType: StorageEntityType) =
            repository.getViewUrl(workspaceId, attachmentId, entityId, entityType)

    override suspend fun editFileName(workspaceId: Int, attachmentId: Int, fileName: String) = flow {
        repository.editFileName(workspaceId, attachmentId, fileName).collect{
            emit(it)
        }
    }

    /**
     * This works on a String attachment id with no workspace, unlike editFileName above.
     */
    override suspend fun editLoadingFileName(attachmentId: String, fileName: String) = flow {
        repository.editLoadingFileName(attachmentId, fileName).collect{
            emit(it)
        }
    }

    override suspend fun getAttachmentAccessList(workspaceId: Int, id: String) =
            repository.getAttachmentAccessList(workspaceId, id)

    /**
     * The payload comes first here, ahead of the workspace and ids. Keep this order when calling.
     */
    override suspend fun updateAttachmentRole(data: UpdateAttachmentShareRole, workspaceId: Int,
                                              attachmentId: String, id: String) =
            repository.updateAttachmentRole(data, workspaceId, attachmentId, id)

    override suspend fun deleteAttachmentRole(workspaceId: Int, attachmentId: String, id: String) =
            repository.deleteAttachmentRole(workspaceId, attachmentId, id)

    /**
     * Here the workspace id comes last, after the payload and the attachment id.
     */
    override suspend fun acceptAttachmentRole(data: ShareAttachmentAccess, attachmentId: String,
                                              currentWorkspaceId: Int) =
            repository.acceptAttachmentRole(data, attachmentId, currentWorkspaceId)

    override suspend fun renameFile(workspaceId: Int, attachmentId: Int, fileName: String) =
            repository.renameFile(workspaceId, attachmentId, fileName)

    override suspend fun renameWhileCreationClick(attachmentId: String, fileName: String) =
            repository.renameWhileCreationClick(attachmentId, fileName)

}
