/*
 * Declares the suspending attachment operations of a workspace: looking up view or download URLs,
 * paged listing, saving, copying, moving to the basket, restoring, renaming and managing share
 * roles. Several operations come as overloads that differ only in whether the owning entity id is
 * an Int or a String. Results come back in different shapes: plain values, a Flow to collect, or
 * Retrofit Response and Call objects, so each caller handles the shape its call returns.
 */
package com.dortevel.android.domain.models.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.storage.RetrieveAttachment
import com.dortevel.android.data.network.io.dto.storage.ShareAttachmentAccess
import com.dortevel.android.data.network.io.dto.storage.UpdateAttachmentShareRole
import com.dortevel.specification.domain.entity.StorageEntityType

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

interface StorageModel {
    suspend fun getViewUrl(workspaceId: Int, fileId: Int): String
    suspend fun downloadAttachment(workspaceId: Int, attachmentId: Int): String
    /**
     * Overload of the two-argument lookup that also names the entity holding the attachment; the
     * next overload is the same but takes a String entity id.
     */
    suspend fun getViewUrl(
        workspaceId: Int,
        attachmentId: Int,
        entityId: Int,
        entityType: StorageEntityType
    ): String

    suspend fun getViewUrl(
        workspaceId: Int,
        attachmentId: Int,
        entityId: String,
        entityType: StorageEntityType
    ): String

    suspend fun downloadAttachment(
        workspaceId: Int,
        attachmentId: Int,
        entityId: Int,
        entityType: StorageEntityType
    ) : String

    suspend fun downloadAttachment(
        workspaceId: Int,
        attachmentId: Int,
        entityId: String,
        entityType: StorageEntityType
    ) : String

    /**
     * Returns a Pair of attachment entities and an Int, and takes an offset for paging plus trash,
     * search and refresh inputs and the last applied query parameters as a java.util.HashMap.
     */
    suspend fun getAttachments(
        workspaceId: Int,
        offset: Int,
        isRefresh: Boolean,
        isTrash: Boolean,
        searchQuery: String,
        lastAppliedQueryParams: HashMap<String, String>
    ): Pair<List<AttachmentEntity>, Int>

    suspend fun saveToStorage(
        workspaceId: Int,
        attachmentId: Int,
        entityType: String,
        entityId: Int,
        orderId: Int
    ): Flow<Response<Void>>

    suspend fun renameFile(workspaceId: Int,attachmentId: Int, fileName: String): Flow<Unit>

    suspend fun getAttachmentAccessList(workspaceId: Int, id: String): ResultResponse<RetrieveAttachment>

    suspend fun restoreAttachment(workspaceId: Int,attachmentId: Int)

    suspend fun acceptAttachmentRole(
        data: ShareAttachmentAccess,
        attachmentId: String,
        currentWorkspaceId: Int
    ): ShareAttachmentAccess

    suspend fun updateAttachmentRole(
        data: UpdateAttachmentShareRole,
        workspaceId: Int,
        attachmentId: String,
        id: String
    ): UpdateAttachmentShareRole

    /**
     * Returns the raw Retrofit Response with no body, so the outcome can only be read from its
     * status.
     */
    suspend fun deleteAttachmentRole(
        workspaceId: Int,
        attachmentId: String,
        id: String
    ): Response<Void>

    /**
     * Returns a Retrofit Call that the caller still has to execute or enqueue to get the response
     * body.
     */
    suspend fun downloadAttachmentByUrl(url: String): Call<ResponseBody>

    suspend fun editFileName(
        workspaceId: Int,
        attachmentId: Int,
        fileName: String
    ): Flow<AttachmentEntity>

    suspend fun moveToBasketAttachment(workspaceId: Int,attachmentId: Int): Flow<Response<Void>>

    suspend fun copyAttachment(
        workspaceId: Int,
        attachmentId: Int,
        entityType: String,
        entityId: Int,
        inComment: Boolean
    ): Flow<Response<Void>>

    suspend fun removeAttachment(
        workspaceId: Int,
        attachmentId: Int,
        entityType: String,
        entityId: Int
    ): Flow<Response<Void>>

    suspend fun removeAttachment(
        workspaceId: Int,
        attachmentId: Int,
        entityType: String,
        entityId: String
    ): Flow<Response<Void>>

    suspend fun checkIfFileHasConnections(workspaceId: Int,attachmentId: Int): Flow<Boolean>

    /**
     * This call and the next take the attachment id as a String and no workspace id, unlike the
     * other rename calls.
     */
    suspend fun renameWhileCreationClick(attachmentId: String, fileName: String): Flow<Unit>
    suspend fun editLoadingFileName(
        attachmentId: String,
        fileName: String
    ): Flow<Response<Void>>
}
