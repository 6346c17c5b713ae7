/*
 * Sends support messages by packing the current user id and the form fields into a
 * SupportMessageRequest, converting it to a request body and posting it through the API client's
 * support service. The returned flow is cold: nothing is sent until it is collected, and each
 * collection reads the user id and sends again. A failing call surfaces as an exception to the
 * collector.
 */
package com.dortevel.android.domain.repository.support

import android.net.Uri
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.SupportMessageResponse
import com.dortevel.android.data.network.io.request.support.SupportMessageRequest
import com.dortevel.android.data.network.io.request.support.toRequestBody
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TechnicalSupportRepositoryImpl @Inject constructor(
    private val client: ApiClient,
    private val workspaceManager: WorkspaceManager,
) : TechnicalSupportRepository {

    override fun sendMessage(
        name: String,
        email: String,
        phone: String,
        message: String,
        files: List<StorageFileEntity>?,
        logUri: Uri?,
    ): Flow<SupportMessageResponse> = flow {
        // Arguments are positional and put phone before email, the reverse of the order in
        // sendMessage's parameters. Reordering either list silently swaps the two fields.
        val supportMessageRequest = SupportMessageRequest(
            workspaceManager.getCurrentUserId(),
            name,
            phone,
            email,
            message,
            files,
            logUri,
        )
        emit(client.getSupportService().sendSupportMessage(supportMessageRequest.toRequestBody()))
    }
}
