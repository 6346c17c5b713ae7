/*
 * Connects a remote attachment storage service, reached through the inherited client, with a local
 * Realm cache of AttachmentEntity and AttachmentVersionEntity rows. Most network methods return
 * cold Flows whose upstream runs on the injected coroutineContext through flowOn. Some of them
 * emit the HTTP response first and then change the cache only when the call succeeded. The
 * inherited realm instance is shared by all cache reads and writes except editFileName. Writes
 * made inside flows move to Dispatchers.Main first, because a Realm instance may only be used on
 * the thread that opened it.
 */
package com.dortevel.android.domain.repository.storage.impl

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.data.network.error_handling.parseError
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.storage.AttachmentDTO
import com.dortevel.android.data.network.io.dto.storage.RetrieveAttachment
import com.dortevel.android.data.network.io.dto.storage.ShareAttachmentAccess
import com.dortevel.android.data.network.io.dto.storage.UpdateAttachmentShareRole
import com.dortevel.android.data.network.io.request.storage.StorageCopyRequest
import com.dortevel.android.data.network.io.request.storage.StorageDeleteRequest
import com.dortevel.android.data.network.io.request.storage.StorageEditNameRequest
import com.dortevel.android.data.network.io.request.storage.StorageSaveRequest
import com.dortevel.android.domain.repository.network.BaseRepository
import com.dortevel.android.domain.repository.storage.StorageRepository
import com.dortevel.specification.domain.entity.StorageEntityType
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * The injected coroutineContext is applied with flowOn to every Flow-returning method, so their
 * network calls and emissions upstream of the collector run there.
 */
class StorageRepositoryImpl @Inject constructor(
    private val coroutineContext: CoroutineContext
) : BaseRepository(), StorageRepository {

    /**
     * Returns an unexecuted Retrofit Call, so nothing is downloaded until the caller executes or
     * enqueues it.
     */
    override fun downloadAttachmentByUrl(url: String): Call<ResponseBody> = client.getStorageAttachmentService().downloadAttachmentByUrl(url)

    override fun saveAttachments(attachments: List<AttachmentEntity>) {
        realm.executeTransaction {
            // copyToRealmOrUpdate inserts new rows and overwrites existing rows that share a
            // primary key, so saving the same attachment twice leaves one row.
            it.copyToRealmOrUpdate(attachments)
        }
    }

    override fun saveAttachment(attachment: AttachmentEntity) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(attachment)
        }
    }

    /**
     * Clears only the cached attachments whose isTrash flag equals the argument. Passing true
     * empties the trash set and leaves the active set unchanged, and passing false does the
     * reverse.
     */
    override fun deleteAttachments(isTrash: Boolean) {
        realm.executeTransaction {
            realm
                .where(AttachmentEntity::class.java)
                .equalTo("isTrash", isTrash)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override suspend fun deleteAttachment(workspaceId: Int, attachmentId: Int, entityType: String, entityId: String): Flow<Response<Void>> {
        return flow {
            val response = client.getStorageAttachmentService().delete(
                workspaceId, attachmentId, StorageDeleteRequest(entityType, entityId)
            )
            // The response is emitted before the cache is touched. The local delete therefore runs
            // only after the collector has handled the emission, and it is skipped if the
            // collector cancels during that time.
            emit(response)
            if (response.isSuccessful) {
                // Realm writes from inside this flow are moved to the main thread so that they use
                // the shared realm on a thread where it is allowed.
                withContext(Dispatchers.Main) {
                    realm.executeTransaction {
                        realm.where(AttachmentEntity::class.java)
                            .equalTo("id", attachmentId)
                            .findFirst()
                            ?.also { it1 -> it1.deleteFromRealm() }
                    }
                }
            }
        }.flowOn(coroutineContext)
    }

    override suspend fun getAttachments(
        workspaceId: Int,
        offset: Int,
        search: String,
        isTrash: Boolean,
        lastAppliedQueryParams: HashMap<String, String>,
        limit: Int
    ): ResultResponse<AttachmentDTO> {
        // The arguments are reordered for the service, which takes limit before offset.
        return client.getStorageAttachmentService().getAttachments(
            workspaceId, limit, offset, search, lastAppliedQueryParams, isTrash
        )
    }

    override suspend fun getAttachmentUrl(workspaceId: Int, attachmentId: Int): String =
        client.getStorageAttachmentService().getDownloadUrl(workspaceId, attachmentId).url

    /**
     * The enum's serverName is the value actually sent to the service, not the enum constant name.
     */
    override suspend fun getAttachmentUrl(
        workspaceId: Int,
        attachmentId: Int,
        entityId: String,
        entityType: StorageEntityType,
    ): String =
        client.getStorageAttachmentService()
            .getDownloadUrl(workspaceId, attachmentId, entityId, entityType.serverName).url

    override suspend fun checkIfFileHasConnections(workspaceId: Int, attachmentId: Int): Flow<Boolean> =
        flow {
            val response = client.getStorageAttachmentService().checkIfFileHasConnections(workspaceId, attachmentId).body()
            // Retrofit returns a null body for unsuccessful responses, so an error status or a
            // missing body is reported as false rather than thrown.
            emit(response?.isView ?: false)
        }

    override suspend fun moveToTrash(workspaceId: Int, attachmentId: Int): Flow<Response<Void>> {
        return flow {
            val response = client.getStorageAttachmentService().moveToTrash(workspaceId, attachmentId)
            emit(response)
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    // The managed object is looked up outside the transaction, but its isTrash
                    // field is changed inside one, because Realm only allows changes to managed
                    // objects within a write transaction.
                    val entity = realm.where(AttachmentEntity::class.java)
                        .equalTo("id", attachmentId)
                        .findFirst()
                    realm.executeTransaction {
                        entity?.isTrash = true
                    }
                }
            }
        }.flowOn(coroutineContext)
    }

    /**
     * Not wrapped in a Flow or a context switch, so both the network call and the Realm update run
     * in whatever context the caller uses. An unsuccessful response is ignored without any error.
     */
    override suspend fun restoreAttachment(workspaceId: Int, attachmentId: Int) {
        val response = client.getStorageAttachmentService().restore(workspaceId, attachmentId)
        if (response.isSuccessful) {
            val entity = realm.where(AttachmentEntity::class.java)
                .equalTo("id", attachmentId)
                .findFirst()
            realm.executeTransaction {
                entity?.isTrash = false
            }
        }
    }

    /**
     * Maps the requested page of versions into entities tagged with attachmentId but does not
     * store them. The caller persists them through saveVersions.
     */
    override suspend fun getVersions(workspaceId: Int, attachmentId: Int, offset: Int) =
        client.getStorageAttachmentService().getAttachmentVersions(workspaceId, attachmentId, offset).results
            .map {
                AttachmentVersionEntity.fromDto(it, attachmentId)
            }

    override suspend fun saveToStorage(
        workspaceId: Int, attachmentId: Int, entityType: String,
        entityId: Int, orderId: Int,
    ): Flow<Response<Void>> {
        return flow {
            val response =
                client.getStorageAttachmentService().saveAttachmentToStorage(
                    workspaceId, attachmentId,
                    entityType,
                    entityId,
                    StorageSaveRequest(orderId)
                )
            // Only the raw response is emitted, and the local cache is not updated here. The same
            // holds for copyAttachment.
            emit(response)
        }.flowOn(coroutineContext)
    }

    override suspend fun copyAttachment(workspaceId: Int, attachmentId: Int, entityType: String, entityId: Int, inComment: Boolean): Flow<Response<Void>> {
        return flow {
            val response =
                client.getStorageAttachmentService().copyAttachment(
                    workspaceId, attachmentId,
                    StorageCopyRequest(entityType, entityId, inComment)
                )
            emit(response)
        }.flowOn(coroutineContext)
    }

    /**
     * Removes every cached version of every attachment, not only those of a single attachment.
     */
    override fun deleteVersions() {
        realm.executeTransaction {
            realm
                .where(AttachmentVersionEntity::class.java)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun saveVersions(versions: List<AttachmentVersionEntity>) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(versions)
        }
    }

    override suspend fun getVersionDownloadUrl(
        workspaceId: Int, attachmentId: Int, versionId: Int
    ): String =
        client.getStorageAttachmentService()
            .getVersionDownloadUrl(workspaceId, attachmentId, versionId).url

    override suspend fun setActual(workspaceId: Int, attachmentId: Int, versionId: Int) {
        val response =
            client.getStorageAttachmentService().setActual(workspaceId, attachmentId, versionId)
        if (response.isSuccessful) {
        }
    }

    override suspend fun deleteVersion(workspaceId: Int, attachmentId: Int, versionId: Int) {
        val response =
            client.getStorageAttachmentService().deleteVersion(workspaceId, attachmentId, versionId)
        // A failed delete throws with the parsed server error before the transaction, so the
        // cached version is kept whenever the server refuses.
        if (!response.isSuccessful) throw Exception(response.parseError())
        // Unlike deleteAttachment, this write is not switched to Dispatchers.Main. It runs on the
        // caller's context.
        realm.executeTransaction {
            realm
                .where(AttachmentVersionEntity::class.java)
                .equalTo("id", versionId)
                .findFirst()
                ?.also {
                    it.deleteFromRealm()
                }
        }
    }

    override suspend fun getViewUrl(workspaceId: Int, fileId: Int): String =
        client.getStorageAttachmentService().getViewUrl(workspaceId, fileId).url

    override suspend fun getViewUrl(
        workspaceId: Int,
        attachmentId: Int,
        entityId: String,
        entityType: StorageEntityType,
    ): String =
        client.getStorageAttachmentService()
            .getViewUrl(workspaceId, attachmentId, entityId, entityType.serverName).url

    override suspend fun getVersionViewUrl(workspaceId: Int, attachmentId: Int, versionId: Int): String =
        client.getStorageAttachmentService().getVersionViewUrl(workspaceId, attachmentId, versionId).url

    override suspend fun editFileName(
        workspaceId: Int, attachmentId: Int, fileName: String
    ): Flow<AttachmentEntity> {
        return flow {
            val result =
                client.getStorageAttachmentService()
                    .editFileName(workspaceId, attachmentId, StorageEditNameRequest(fileName))
            // The server's reply to the rename is converted into a full entity, so the emitted
            // value reflects the server's state and not just the new name.
            val entity = AttachmentEntity.fromDto(result)

            emit(entity)

            // Persists through a separately opened default Realm that use closes afterward, rather
            // than through the shared realm, so the write can run on the coroutineContext thread.
            // This also happens only after the emission has been handled.
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.copyToRealmOrUpdate(entity)
                }
            }
        }.flowOn(coroutineContext)
    }

    /**
     * Renames through the general storage service with a string id, and passes the raw response to
     * the collector without changing the cache.
     */
    override suspend fun editLoadingFileName(
        attachmentId: String, fileName: String
    ): Flow<Response<Void>> {
        return flow {
            val result =
                client.getStorageService().rename(attachmentId, StorageEditNameRequest(fileName))
            emit(result)
        }.flowOn(coroutineContext)
    }

    override suspend fun getAttachmentAccessList(
        workspaceId: Int, id: String
    ): ResultResponse<RetrieveAttachment> {
        return client.getStorageAttachmentService().getAttachmentAccessList(workspaceId, id)
    }

    override suspend fun updateAttachmentRole(
        data: UpdateAttachmentShareRole, workspaceId: Int, attachmentId: String, id: String
    ): UpdateAttachmentShareRole {
        // Pass-through: the server's returned role object is given back unchanged.
        return client.getStorageAttachmentService().updateAttachmentRole(data, workspaceId, attachmentId, id)
    }

    override suspend fun deleteAttachmentRole(workspaceId: Int, attachmentId: String, id: String): Response<Void> {
        return client.getStorageAttachmentService().deleteAttachmentRole(workspaceId, attachmentId, id)
    }

    override suspend fun assignAttachmentRole(
        data: ShareAttachmentAccess, workspaceId: Int, attachmentId: String
    ): ShareAttachmentAccess {
        return client.getStorageAttachmentService().assignAttachmentRole(data, workspaceId, attachmentId)
    }

    override suspend fun acceptAttachmentRole(
        data: ShareAttachmentAccess,
        attachmentId: String,
        currentWorkspaceId: Int,

        ): ShareAttachmentAccess {
        // Calls the same assignAttachmentRole endpoint as assignAttachmentRole above, with the
        // current workspace id in the workspace position.
        return client.getStorageAttachmentService().assignAttachmentRole(data, currentWorkspaceId, attachmentId)
    }

    /**
     * Calls the same rename endpoint as editFileName but discards the result and leaves the cache
     * unchanged. Collectors learn only that the call finished without throwing.
     */
    override suspend fun renameFile(workspaceId: Int, attachmentId: Int, fileName: String): Flow<Unit> {
        return flow {
            client.getStorageAttachmentService().editFileName(
                workspaceId,
                attachmentId,
                StorageEditNameRequest(fileName)
            )
            emit(Unit)
        }.flowOn(coroutineContext)
    }

    override suspend fun renameWhileCreationClick(attachmentId: String, fileName: String): Flow<Unit> {
        return flow {
            // Any HTTP error here comes from the service call itself, and the collector receives
            // Unit only if that call returns normally.
            client.getStorageService().rename(attachmentId, StorageEditNameRequest(fileName))
            emit(Unit)
        }.flowOn(coroutineContext)
    }

}
