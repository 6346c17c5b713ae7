/*
 * Declares Retrofit endpoints for negotiations tied to an order status or an order chat. Creating
 * a negotiation and rendering its preview file both take a NegotiationCreateRequest, so a caller
 * can preview a draft and then post the same body.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.orders.NegotiationResponse
import com.dortevel.android.data.network.io.dto.tasks.FileByteResponse
import com.dortevel.android.data.network.io.request.orders.NegotiationCreateRequest
import com.dortevel.android.data.network.io.request.orders.UserNegotiationCreateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NegotiationService {

    @POST("/v1/{wid}/order-statuses/{id}/negotiations/")
    suspend fun createNegotiation(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int,
        @Body request: NegotiationCreateRequest
    ): NegotiationResponse

    @POST("/v1/{wid}/order-statuses/{id}/negotiations/preview/")
    suspend fun showPreviewNegotiation(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int,
        @Body request: NegotiationCreateRequest
    ): FileByteResponse

    /**
     * Wrapped in Response, so a non-2xx status reaches the caller as a value instead of an
     * HttpException, and the body may be null.
     */
    @GET("/v1/{wid}/order-chats/{id}/negotiation/")
    suspend fun loadLastNegotiation(
        @Path("wid") workspaceId: Int,
        @Path("id") orderChatId: Int
    ): Response<NegotiationResponse>

    /**
     * No workspace or order-status path segment is used here, so the request body alone decides
     * what is filled.
     */
    @POST("/v1/negotiations/fill/")
    suspend fun fillNegotiation(
        @Body request: NegotiationCreateRequest
    ): NegotiationResponse

    @POST("/v1/{wid}/order-statuses/{id}/users-negotiations/")
    suspend fun createUserNegotiation(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int,
        @Body request: UserNegotiationCreateRequest
    ): Response<Unit>

}
