/*
 * Lists a workspace's marketplace orders page by page, loads a single order, and sends a response
 * to an order. Listing combines an optional category, a search text and each filterQuery entry as
 * query parameters. A null category or offset is left out of the URL.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.marketplace.MarketplaceOrderDTO
import com.dortevel.android.data.network.io.dto.marketplace.RespondResponse
import com.dortevel.android.data.network.io.request.orders.OrderResponseRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MarketplaceService {
    /**
     * With the defaults, the request asks for 25 orders with no category parameter and no offset.
     */
    @GET("/v1/{wid}/orders/")
    suspend fun getAllMarketPlaceOrders(
        @Path("wid") workspaceId: Int,
        @Query("category") categoryInt: Int? = null,
        @Query(value = "search") searchQuery: String = "",
        @QueryMap filterQuery: Map<String, String>,
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null
    ): ResultResponse<MarketplaceOrderDTO>

    @GET("/v1/{wid}/orders/{id}/")
    suspend fun getMarketplaceOrderById(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int
    ): MarketplaceOrderDTO

    /**
     * wid and orderId fill the path. The OrderResponseRequest body goes through the converter, and
     * the reply is parsed into RespondResponse.
     */
    @POST("/v1/{wid}/orders/{id}/response/")
    suspend fun sendResponse(
        @Path("wid") wid: Int,
        @Path("id") orderId: Int,
        @Body request: OrderResponseRequest
    ): RespondResponse
}
