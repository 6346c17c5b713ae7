/*
 * Sends a caller-built RequestBody as a support message. The path is a const in the companion
 * object because annotation arguments must be compile-time constants.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.SupportMessageResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SupportService {

    companion object {
        const val SUPPORT_MESSAGE = "/v1/support/message/"
    }

    @POST(SUPPORT_MESSAGE)
    suspend fun sendSupportMessage(
        @Body data: RequestBody
    ): SupportMessageResponse

}
