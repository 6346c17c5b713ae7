/*
 * Declares the attachment storage contract: paged listing and version lookup, URL resolution for
 * download and viewing, share-role management, renaming, trashing, copying and restoring, plus
 * local saves and clears of attachment and version entities. Most members are suspend functions.
 * The save, clear and download-by-URL members are not, so they run on whatever thread calls them.
 * Results come back in several shapes (ResultResponse, List, String, Flow, Response, Call), so
 * each caller handles completion and errors member by member.
 */
package com.dortevel.android.domain.repository.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.storage.AttachmentDTO
import com.dortevel.android.data.network.io.dto.storage.RetrieveAttachment
import com.dortevel.android.data.network.io.dto.storage.ShareAttachmentAccess
import com.dortevel.android.data.network.io.dto.storage.UpdateAttachmentShareRole
import com.dortevel.specification.domain.entity.StorageEntityType
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

interface StorageRepository {
    /**
     * Paging runs on offset, with a page size that defaults to 25 through this interface. Kotlin
     * forbids an override from redeclaring the default, so changing it here changes every caller
     * that omits limit.
     */
    suspend fun getAttachments(
        workspaceId: Int,
        offset: Int,
        search: String,
        isTrash: Boolean,
        lastAppliedQueryParams: HashMap<String, String>,
        limit: Int = 25,
    ): ResultResponse<AttachmentDTO>

    suspend fun getVersions(
        workspaceId: Int,
        attachmentId: Int,
        offset: Int,
    ): List<AttachmentVersionEntity>

    /**
     * Overloads resolve by arity: two Ints select this form, and adding entityId and entityType
     * selects the next one. getViewUrl is split the same way.
     */
    suspend fun getAttachmentUrl(workspaceId: Int, attachmentId: Int): String

    suspend fun getAttachmentUrl(
        workspaceId: Int,
        attachmentId: Int,
        entityId: String,
        entityType: StorageEntityType,
    ): String

    suspend fun getViewUrl(
        workspaceId: Int,
        attachmentId: Int,
        entityId: String,
        entityType: StorageEntityType,
    ): String

    suspend fun getViewUrl(
        workspaceId: Int,
        fileId: Int,
    ): String

    suspend fun getVersionDownloadUrl(
        workspaceId: Int,
        attachmentId: Int,
        versionId: Int,
    ): String

    suspend fun getVersionViewUrl(
        workspaceId: Int,
        attachmentId: Int,
        versionId: Int,
    ): String

    suspend fun getAttachmentAccessList(
        workspaceId: Int,
        id: String,
    ): ResultResponse<RetrieveAttachment>

    /**
     * Returns an unexecuted Retrofit Call rather than suspending. The caller must execute or
     * enqueue it, and a Call runs only once, so a retry needs clone().
     */
    fun downloadAttachmentByUrl(url: String): Call<ResponseBody>

    suspend fun assignAttachmentRole(
        data: ShareAttachmentAccess,
        workspaceId: Int,
        attachmentId: String,
    ): ShareAttachmentAccess

    suspend fun updateAttachmentRole(
        data: UpdateAttachmentShareRole,
        workspaceId: Int,
        attachmentId: String,
        id: String,
    ): UpdateAttachmentShareRole

    suspend fun deleteAttachmentRole(
        workspaceId: Int,
        attachmentId: String,
        id: String,
    ): Response<Void>

    /**
     * Parameter order differs from assignAttachmentRole, because attachmentId comes before the
     * workspace id here. Positional calls copied between the two would swap them; named arguments
     * avoid that.
     */
    suspend fun acceptAttachmentRole(
        data: ShareAttachmentAccess,
        attachmentId: String,
        currentWorkspaceId: Int,
    ): ShareAttachmentAccess

    fun saveAttachments(attachments: List<AttachmentEntity>)

    fun saveAttachment(attachment: AttachmentEntity)

    fun saveVersions(versions: List<AttachmentVersionEntity>)

    suspend fun deleteVersion(
        workspaceId: Int,
        attachmentId: Int,
        versionId: Int,
    )

    fun deleteVersions()

    fun deleteAttachments(isTrash: Boolean)

    suspend fun editFileName(workspaceId: Int, attachmentId: Int, fileName: String): Flow<AttachmentEntity>

    /**
     * Takes the attachment id as a String, unlike the Int in editFileName.
     * renameWhileCreationClick differs from renameFile in the same way.
     */
    suspend fun editLoadingFileName(attachmentId: String, fileName: String): Flow<Response<Void>>

    suspend fun setActual(workspaceId: Int, attachmentId: Int, versionId: Int)

    /**
     * Suspend members that return a Flow need a coroutine to obtain the Flow and a collect to
     * receive its values.
     */
    suspend fun moveToTrash(workspaceId: Int, attachmentId: Int): Flow<Response<Void>>

    suspend fun deleteAttachment(
        workspaceId: Int,
        attachmentId: Int,
        entityType: String,
        entityId: String,
    ): Flow<Response<Void>>

    suspend fun restoreAttachment(workspaceId: Int, attachmentId: Int)

    suspend fun copyAttachment(
        workspaceId: Int,
        attachmentId: Int,
        entityType: String,
        entityId: Int,
        inComment: Boolean,
    ): Flow<Response<Void>>

    suspend fun saveToStorage(workspaceId: Int,
        attachmentId: Int,
        entityType: String,
        entityId: Int,
        orderId: Int,
    ): Flow<Response<Void>>

    suspend fun renameFile(
        workspaceId: Int,
        attachmentId: Int,
        fileName: String,
    ): Flow<Unit>

    suspend fun renameWhileCreationClick(
        attachmentId: String,
        fileName: String,
    ): Flow<Unit>

    suspend fun checkIfFileHasConnections(workspaceId: Int, attachmentId: Int):Flow<Boolean>
}
