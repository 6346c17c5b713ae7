/*
 * Uploads a local file to the storage service and collects the ids the server reports for finished
 * uploads. uploadFile first fetches a workspace password and exchanges it, with the current user
 * id, for an access token kept in preferences. It then registers the upload to get a file id and
 * sends the file content in chunks. The listener hears onStart with that id, and onComplete
 * whenever a chunk response carries a body. fileIds and buffer belong to the instance, so ids pile
 * up across uploads until clearFilesIds is called.
 */
package com.dortevel.android.data.service.storage

import com.google.gson.Gson
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.storage.StorageFileUploadDTO
import com.dortevel.android.data.network.io.request.storage.StorageAuth
import com.dortevel.android.data.network.io.request.storage.StorageNotifyUpload
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject

class FileUploader @Inject constructor(
        private val client: ApiClient,
        private val preferences: Preferences,
        private val workspaceManager: WorkspaceManager
) {

    /**
     * Ids arrive in completion order, with no de-duplication, and the list only grows until
     * clearFilesIds.
     */
    private val fileIds: MutableList<String> = mutableListOf()

    /**
     * The buffer is reused for every read, and its size caps each chunk at 1,048,576 bytes.
     */
    private val buffer = ByteArray(BUFFER_SIZE)

    fun clearFilesIds() {
        fileIds.clear()
    }

    fun getFileIds(): List<String> {
        // Returns a copy, so callers cannot change the internal list.
        return fileIds.toList()
    }

    var listener: FileUploaderListener? = null

    suspend fun uploadFile(file: StorageFileEntity) {
        val password = client.storageAttachmentService.password(workspaceManager.currentWorkspaceId).password
        val accessToken = client.storageService().auth(StorageAuth(workspaceManager.currentUserId, password))

        // The token is saved before the notifyUpload and chunk calls below are made.
        preferences.storageAccessToken = accessToken.accessToken

        val response = client.storageService().notifyUpload(StorageNotifyUpload(file.title, file.fileSize, file.mimeType))

        // The response path is replaced by the entity's local url, or an empty string when it is
        // null, so the bytes are read from the device.
        response.path = file.url ?: ""
        file.fileId = response.fileId

        listener?.onStart(file.fileId)

        upload(
                fileId = response.fileId,
                file = File(response.path.replace("file:/", ""))
        )
    }

    // Sends the file chunk by chunk, each chunk posted with the offset it starts at
    private suspend fun upload(fileId: String, file: File) = withContext(Dispatchers.Default) {
        // Holds the position of the next byte to send, and is also sent as the chunk's offset.
        var offset: Long = 0

        BufferedInputStream(FileInputStream(file)).use { bis ->
            try {
                while (offset < file.length()) {
                    // This read only measures how many bytes this chunk holds; the bytes sent come
                    // from the full file contents below.
                    val read = bis.read(buffer)

                    // End of stream stops the loop even if offset has not reached the file length.
                    if (read <= 0) {
                        break
                    }

                    // The body is the slice from offset of length read; when each read fills the
                    // buffer, a 2,621,440-byte file goes out at offsets 0, 1048576 and 2097152,
                    // the last chunk being 524,288 bytes.
                    val body = file.readBytes().toRequestBody(offset = offset.toInt(), byteCount = read)

                    val chunkLength = body.contentLength()

                    client.storageService().upload(fileId, offset, body).let {
                        // Only a response whose body length is known and positive counts as a
                        // completed upload; a missing body is treated as 0.
                        if (it.body()?.contentLength() ?: 0 > 0) {
                            val result = Gson().fromJson(it.body()?.string(), StorageFileUploadDTO::class.java)

                            fileIds.add(result.fileId)

                            listener?.onComplete(result.fileId)
                        }
                    }

                    offset += chunkLength
                }
            } catch (e: Exception) {
                // Any failure stops the remaining chunks and is not rethrown, so uploadFile
                // returns normally.
                Timber.tag(TAG).e(e)

                e.printStackTrace()
            }
        }
    }

    /**
     * onStart runs in the caller's coroutine context, while onComplete runs on a
     * Dispatchers.Default thread.
     */
    interface FileUploaderListener {

        fun onStart(fileId: String)

        fun onComplete(fileId: String)
    }

    companion object {

        private const val TAG = "FileUploader"

        private const val BUFFER_SIZE = 1024 * 1024
    }
}
