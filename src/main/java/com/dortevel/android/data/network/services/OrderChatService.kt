/*
 * Declares Retrofit endpoints to list, create, read, update and delete transaction records inside
 * an order chat, with each one scoped by workspace and chat id. These paths have no leading slash,
 * so Retrofit resolves them against the base URL's own path rather than the host root. Create and
 * update both send a TransactionRequest and get back the stored TransactionRecordDto.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.orders.TransactionRecordDto
import com.dortevel.android.data.network.io.request.orders.TransactionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderChatService {

    @GET("v1/{wid}/order-chats/{chatId}/transactions/")
    suspend fun getTransactions(
        @Path("wid") workspaceId: Int,
        @Path("chatId") chatId: Int,
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null
    ): ResultResponse<TransactionRecordDto>

    @POST("v1/{wid}/order-chats/{chatId}/transactions/")
    suspend fun addTransactionRecord(
        @Path("wid") workspaceId: Int,
        @Path("chatId") chatId: Int,
        @Body request: TransactionRequest
    ): TransactionRecordDto

    @GET("v1/{wid}/order-chats/{chatId}/transactions/{id}/")
    suspend fun getTransaction(
        @Path("wid") workspaceId: Int,
        @Path("chatId") chatId: Int,
        @Path("id") id: Int
    ): TransactionRecordDto

    @PUT("v1/{wid}/order-chats/{chatId}/transactions/{id}/")
    suspend fun updateTransactionRecord(
        @Path("wid") workspaceId: Int,
        @Path("chatId") chatId: Int,
        @Path("id") id: Int,
        @Body request: TransactionRequest
    ): TransactionRecordDto

    @DELETE("v1/{wid}/order-chats/{chatId}/transactions/{id}/")
    suspend fun deleteTransactionRecord(
        @Path("wid") workspaceId: Int,
        @Path("chatId") chatId: Int,
        @Path("id") id: Int
    ): Response<Void>
}
