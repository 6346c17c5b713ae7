/*
 * Declares the Retrofit endpoints for orders, which are addressed as order statuses under a
 * workspace id. They cover order CRUD, relations, worklogs, members, assignee and controller
 * changes, chats, messages, attachments and feedback, plus lookups of employees, counterparts and
 * counterpart workspaces. Most calls are suspend functions. getOrderById, favoriteSet and
 * getMessagesByChatIdOld instead return RxJava Single, which sends the request only when it is
 * subscribed. Calls typed with a plain DTO throw on a non-2xx status, while calls wrapped in
 * Response hand the status back to the caller. Shared paths live as constants in the companion
 * object.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.chat.ChatResponseDto
import com.dortevel.android.data.network.io.dto.chat.MessageDto
import com.dortevel.android.data.network.io.dto.chat.OrderAttachmentsResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.data.network.io.dto.orders.FavoriteSetRequest
import com.dortevel.android.data.network.io.dto.orders.OrderRelationResponse
import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import com.dortevel.android.data.network.io.dto.orders.OrderWorklogResponse
import com.dortevel.android.data.network.io.dto.profile.FeedbackResponse
import com.dortevel.android.data.network.io.dto.workspace.ReportWorkspaceResponse
import com.dortevel.android.data.network.io.request.orders.FeedbackRequest
import com.dortevel.android.data.network.io.request.orders.OrderChangeAssigneeRequest
import com.dortevel.android.data.network.io.request.orders.OrderChangeControllerRequest
import com.dortevel.android.data.network.io.request.orders.OrderCreateRequest
import com.dortevel.android.data.network.io.request.orders.OrderMembersRequest
import com.dortevel.android.data.network.io.request.orders.OrderRelation
import com.dortevel.android.data.network.io.request.orders.OrderRelationRequest
import com.dortevel.android.data.network.io.request.orders.OrderStatusCustomerNotify
import com.dortevel.android.data.network.io.request.orders.OrderUpdateRequest
import com.dortevel.android.data.network.io.request.orders.OrderWorkLogBody
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderService {

    /**
     * The delete is reported only through the Response status, because Unit means no body is read.
     */
    @DELETE("/v1/{wid}/order-statuses/web/{id}/")
    suspend fun deleteOrder(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int
    ): Response<Unit>

    /**
     * This uses the same URL as getOrderByIdAsync but returns a Single. Nothing is sent until the
     * Single is subscribed, and an HTTP error arrives through onError.
     */
    @GET("/v1/{wid}/order-statuses/web/{id}/")
    fun getOrderById(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int
    ): Single<OrderStatusResponse>

    /**
     * The relation endpoints take Long ids, whereas most other calls here take Int. The default
     * limit of 100000 asks for the whole list in one page.
     */
    @GET(ORDER_RELATIONS)
    suspend fun loadOrderRelations(
        @Path("wid") workspaceId: Long,
        @Path("id") orderStatusId: Long,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100000
    ): ResultResponse<OrderRelationResponse>

    @POST(ORDER_RELATIONS)
    suspend fun createOrderRelation(
        @Path("wid") workspaceId: Long,
        @Path("id") orderStatusId: Long,
        @Body body: OrderRelationRequest
    ): OrderRelationResponse

    /**
     * This detail path extends ORDER_RELATIONS with relationId, so update and delete refer to one
     * relation under the same order status.
     */
    @PUT(ORDER_RELATIONS_DETAIL)
    suspend fun updateOrderRelation(
        @Path("wid") workspaceId: Long,
        @Path("id") orderStatusId: Long,
        @Path("relationId") relationId: Long,
        @Body body: OrderRelationRequest
    ): OrderRelationResponse

    @DELETE(ORDER_RELATIONS_DETAIL)
    suspend fun deleteOrderRelation(
        @Path("wid") workspaceId: Long,
        @Path("id") orderStatusId: Long,
        @Path("relationId") relationId: Long
    ): Response<Unit>

    /**
     * This PATCH goes to the same URL as changeAssignee. Only the body type differs, so the fields
     * sent in the request decide what is changed.
     */
    @PATCH("/v1/{wid}/order-statuses/web/{id}/")
    suspend fun updateOrder(
        @Path("wid") wid: Int,
        @Path("id") orderId: Int,
        @Body request: OrderUpdateRequest
    ): OrderStatusResponse

    @POST("/v1/{wid}/order-statuses/web/{id}/favorite-set/")
    fun favoriteSet(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int,
        @Body favoriteSet: FavoriteSetRequest
    ): Single<OrderStatusResponse>

    @POST("/v1/{wid}/order-statuses/web/{id}/customer-notify/")
    suspend fun customerNotify(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int,
        @Body request: OrderStatusCustomerNotify
    ): Response<Void>

    /**
     * This call has no body, so the path ids alone identify the order acted on. The trailing comma
     * in the parameter list is allowed by Kotlin.
     */
    @POST("/v1/{wid}/order-statuses/{id}/deal-set/")
    suspend fun chooseContractor(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int,
    ): Response<Void>

    /**
     * This creates an order under /orders/, not /order-statuses/, yet the result is parsed as an
     * OrderStatusResponse.
     */
    @POST("/v1/{wid}/orders/")
    suspend fun createOrder(
        @Path("wid") wid: Int,
        @Body request: OrderCreateRequest
    ): OrderStatusResponse

    /**
     * The result is wrapped in Response, so a rejected conversion comes back as a status rather
     * than an exception.
     */
    @PUT(COVERT_EXTENDED)
    suspend fun convertExtended(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int
    ): Response<OrderStatusResponse>

    /**
     * The worklog list puts offset before limit and pages 25 at a time. A null offset is omitted,
     * so the first page is returned.
     */
    @GET(ORDER_WORKLOG)
    suspend fun loadOrderWorkLogs(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int = 25
    ): ResultResponse<OrderWorklogResponse>

    @POST(ORDER_WORKLOG)
    suspend fun createOrderWorkLog(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int,
        @Body body: OrderWorkLogBody
    ): OrderWorklogResponse

    @PUT(ORDER_WORKLOG_DETAIL)
    suspend fun updateOrderWorkLog(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int,
        @Path("workLogId") workLogId: Int,
        @Body body: OrderWorkLogBody
    ): OrderWorklogResponse

    @DELETE(ORDER_WORKLOG_DETAIL)
    suspend fun deleteOrderWorkLog(
        @Path("wid") workspaceId: Int,
        @Path("id") orderStatusId: Int,
        @Path("workLogId") workLogId: Int
    ): Response<Unit>

    /**
     * Retrofit drops query parameters whose value is null, so only the filters that are set reach
     * the server. searchQuery has no default, so every caller must pass it, even as null. The
     * entries in filterQuery are added as extra query pairs alongside the named ones. access
     * defaults to "full".
     */
    @GET("/v1/{wid}/order-statuses/web/")
    suspend fun getAllOrders(
        @Path("wid") workspaceId: Int,
        @Query("access") access: String = "full",
        @QueryMap filterQuery: Map<String, String>,
        @Query("category") categoryInt: Int? = null,
        @Query("employee") employee: Int? = null,
        @Query("search") searchQuery: String?,
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null,
        @Query("is_customer") isCustomer: Boolean? = null
    ): ResultResponse<OrderStatusResponse>

    /**
     * When onlyMember is null, direct_members_only is not sent at all, so the server's default
     * applies.
     */
    @GET("/v1/{wid}/order-statuses/{id}/members/")
    suspend fun getAssignments(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Query("direct_members_only") onlyMember: Boolean? = null
    ): ResultResponse<EmployeeBean>

    /**
     * Members are replaced by a POST to the same path that getAssignments reads.
     */
    @POST("/v1/{wid}/order-statuses/{id}/members/")
    suspend fun updateAssignments(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int,
        @Body request: OrderMembersRequest
    ): Response<Void>

    /**
     * This shares its URL and method with updateOrder but sends only an
     * OrderChangeAssigneeRequest, and it returns the updated order.
     */
    @PATCH("/v1/{wid}/order-statuses/web/{id}/")
    suspend fun changeAssignee(
        @Path("wid") wid: Int,
        @Path("id") orderId: Int,
        @Body request: OrderChangeAssigneeRequest
    ): OrderStatusResponse

    /**
     * Unlike the assignee change, the controller change uses its own controller sub-path with PUT.
     */
    @PUT("/v1/{wid}/order-statuses/web/{id}/controller/")
    suspend fun changeController(
        @Path("wid") wid: Int,
        @Path("id") orderId: Int,
        @Body request: OrderChangeControllerRequest
    ): OrderStatusResponse

    /**
     * This path has no trailing slash, unlike most others here, so the request goes to exactly
     * this URL.
     */
    @GET("/v1/{wid}/order-statuses/{id}/chats/{chatId}/attachments")
    suspend fun getOrderAttachments(
        @Path("wid") wid: Int,
        @Path("id") id: Int,
        @Path("chatId") chatId: Int
    ): ResultResponse<OrderAttachmentsResponse>

    @POST("/v1/{wid}/orders/{id}/feedback/")
    suspend fun addFeedback(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int,
        @Body request: FeedbackRequest
    ): FeedbackResponse

    /**
     * This is the coroutine counterpart of getOrderById. The fully qualified retrofit2.Response is
     * the same type as the imported Response.
     */
    @GET("/v1/{wid}/order-statuses/web/{id}/")
    suspend fun getOrderByIdAsync(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int
    ): retrofit2.Response<OrderStatusResponse>

    /**
     * eventType and withEvent are sent only when they are non-null. The default limit of 100000
     * requests every message in one page.
     */
    @GET("/v1/{wid}/order-statuses/{id}/chats/{chatId}/messages/")
    suspend fun getMessagesByChatId(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int,
        @Path("chatId") chatId: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int = 100000,
        @Query("event_type") eventType: String? = null,
        @Query("with_event") withEvent: Boolean? = null
    ): ResultResponse<MessageDto>

    /**
     * This is the Single-based version of getMessagesByChatId with the same parameters and
     * defaults, but its path has no trailing slash.
     */
    @Deprecated("")
    @GET("/v1/{wid}/order-statuses/{id}/chats/{chatId}/messages")
    fun getMessagesByChatIdOld(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int,
        @Path("chatId") chatId: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int = 100000,
        @Query("event_type") eventType: String? = null,
        @Query("with_event") withEvent: Boolean? = null
    ): Single<ResultResponse<MessageDto>>

    /**
     * The employee, counterpart and counterpart-workspace lookups share the same search, limit and
     * offset shape, and each requests up to 100000 rows by default.
     */
    @GET("/v1/{wid}/order-statuses/employees/")
    suspend fun getOrdersEmployees(
        @Path("wid") workspaceId: Int,
        @Query("search") searchQuery: String? = null,
        @Query("limit") limit: Int = 100000,
        @Query("offset") offset: Int? = null
    ): ResultResponse<EmployeeBean>

    @GET("/v1/{wid}/order-statuses/counterparts/")
    suspend fun getOrdersCounterparts(
        @Path("wid") workspaceId: Int,
        @Query("search") searchQuery: String? = null,
        @Query("limit") limit: Int = 100000,
        @Query("offset") offset: Int? = null
    ): ResultResponse<EmployeeBean>

    @GET("/v1/{wid}/order-statuses/counterparts-workspaces/")
    suspend fun getOrdersCounterpartWorkspaces(
        @Path("wid") workspaceId: Int,
        @Query("search") searchQuery: String? = null,
        @Query("limit") limit: Int = 100000,
        @Query("offset") offset: Int? = null
    ): ResultResponse<ReportWorkspaceResponse>

    @GET("/v1/{wid}/order-statuses/{id}/chats/{chatId}/")
    suspend fun loadOrderChat(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int,
        @Path("chatId") chatId: Int
    ): ChatResponseDto

    /**
     * When employee is null, the employee filter is omitted and the server's default list of chats
     * for the order is returned.
     */
    @GET("/v1/{wid}/order-statuses/{id}/chats/")
    suspend fun getChatsOrder(
        @Path("wid") workspaceId: Int,
        @Path("id") orderId: Int,
        @Query("employee") employee: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int = 100000
    ): ResultResponse<ChatResponseDto>

    /**
     * This is the same URL as ORDER_RELATIONS but with Int ids and the OrderRelation type.
     * Retrofit binds path parameters by name, so declaring id before wid does not change the URL.
     */
    @GET("/v1/{wid}/order-statuses/{id}/relations/")
    suspend fun getOrderRelations(
        @Path("id") id: Int,
        @Path("wid") wid: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int = 100000
    ): ResultResponse<OrderRelation>

    /**
     * These are compile-time constants, which is required because annotation arguments must be
     * constant expressions.
     */
    companion object {
        private const val ORDER_RELATIONS =
            "/v1/{wid}/order-statuses/{id}/relations/"
        private const val ORDER_RELATIONS_DETAIL =
            "/v1/{wid}/order-statuses/{id}/relations/{relationId}/"
        private const val ORDER_WORKLOG =
            "/v1/{wid}/order-statuses/{id}/worklog/"
        private const val ORDER_WORKLOG_DETAIL =
            "/v1/{wid}/order-statuses/{id}/worklog/{workLogId}/"
        private const val COVERT_EXTENDED =
            "/v1/{wid}/order-statuses/web/{id}/convert-extended/"
        private const val CUSTOMER_NOTIFY =
            "/v1/{wid}/order-statuses/web/{id}/customer-notify/"
    }
}
