/*
 * Declares one operation that submits a support message with contact details, optional storage
 * files and an optional log Uri, returning the response as a Flow.
 */
package com.dortevel.android.domain.repository.support

import android.net.Uri
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.SupportMessageResponse
import kotlinx.coroutines.flow.Flow

interface TechnicalSupportRepository {

    /**
     * files defaults to null, but logUri has no default, so every caller passes it, even if only
     * as null.
     */
    fun sendMessage(
        name: String,
        email: String,
        phone: String,
        message: String,
        files: List<StorageFileEntity> ?= null,
        logUri: Uri?,
    ): Flow<SupportMessageResponse>
}
