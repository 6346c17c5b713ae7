/*
 * Uploads one file to a workspace and maps the returned FileResponse list to FileEntity objects,
 * emitted once by a cold Flow. The overloads differ only in how the multipart part is built: from
 * a path string, a File or a Uri. Each collection fetches the service again and repeats the
 * upload.
 */
package com.dortevel.android.data.datasource.network.datafile

import android.net.Uri
import com.dortevel.android.data.mapper.common.FileResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.presentation.utils.asRequestBody
import com.dortevel.android.presentation.utils.multipartBodyFromFile
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DataFileNetworkDataSource @Inject constructor(
    private val client: ApiClient
) {

    suspend fun uploadFile(workspaceId: Int, filePath: String?): Flow<List<FileEntity>> {
        return flow {
            val dataFileService = client.getDataFileService()
            // The part type is nullable, and a null part is passed to the service unchanged.
            val part: MultipartBody.Part? = multipartBodyFromFile(filePath)
            val response: List<FileResponse> =
                dataFileService.uploadFileAsync(workspaceId, part)
            emit(response.map { FileResponseMapper.fromDto(it) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun uploadFile(workspaceId: Int, file: File): Flow<List<FileEntity>> {
        return flow {
            val dataFileService = client.getDataFileService()
            // The form field is "0" and the file name is the text after the last slash, e.g.
            // "/data/x/report.pdf" gives "report.pdf".
            val part = MultipartBody.Part.createFormData(
                "0",
                file.path.substringAfterLast("/"),
                file.asRequestBody()
            )
            val response: List<FileResponse> =
                dataFileService.uploadFileAsync(workspaceId, part)
            emit(response.map { FileResponseMapper.fromDto(it) })
        }
    }

    suspend fun uploadFile(workspaceId: Int, uri: Uri): Flow<List<FileEntity>> {
        return flow {
            val dataFileService = client.getDataFileService()
            val part = MultipartBody.Part.createFormData(
                "0",
                uri.path?.substringAfterLast("/"),
                uri.asRequestBody()
            )
            val response: List<FileResponse> =
                dataFileService.uploadFileAsync(workspaceId, part)
            emit(response.map { FileResponseMapper.fromDto(it) })
        }
    }
}
