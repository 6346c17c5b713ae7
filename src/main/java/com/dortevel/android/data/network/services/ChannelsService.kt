package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.dialogue.channel.ChannelNotifyResponse
import com.dortevel.android.data.network.io.dto.dialogue.channel.ChannelResponse
import com.dortevel.android.data.network.io.dto.dialogue.chat.ChannelChatResponse
import com.dortevel.android.data.network.io.dto.storage.StorageUrl
import com.dortevel.android.data.network.io.request.dialogue.ChatUpdateRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each list call takes search with encoded = true, so Retrofit inserts it without escaping and
 * callers must percent-encode it first. queryMap entries are appended next to search, limit and
 * offset, and none of its values may be null. Pages are read by offset, for example the third page
 * of 25 uses offset 50. Calls with a plain return type throw HttpException on a non-2xx reply.
 */
interface ChannelsService {

    /**
     * Load channel by id
     *
     * @param workspaceId current application WID
     * @param channelId channel id
     *
     * @return @see [ChannelResponse]
     */
    @GET(GET_CHANNEL)
    suspend fun loadChannel(@Path("wid") workspaceId: Int, @Path("id") channelId: Int): ChannelResponse

    /**
     * Load channels chat
     *
     * @param workspaceId current application WID
     * @param search search query parameter
     * @param queryMap the additional query map of the request
     * @param limit limit of the returned data
     * @param offset offset of the pagination
     * @return @see [ChannelChatResponse]
     */
    @GET(GET_CHANNEL_CHATS)
    suspend fun loadChannelChats(
        @Path("wid") workspaceId: Int,
        @Query("search", encoded = true) search: String = "",
        @QueryMap queryMap: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int = 0
    ): ResultResponse<ChannelChatResponse>

    /**
     * Load chat of channel by id
     *
     * @param workspaceId current application WID
     * @param channelChatId channel chat id
     *
     * @return @see [ChannelChatResponse]
     */
    @GET(GET_CHANNEL_CHAT)
    suspend fun loadChannelChat(@Path("wid") workspaceId: Int, @Path("id") channelChatId: Int): ChannelChatResponse

    /**
     * Load channels
     *
     * @param workspaceId current application WID
     * @param search query parameter
     * @param queryMap the additional query map of the request
     * @param limit limit of the returned data
     * @param offset offset of the pagination
     * @return @see [ChannelResponse]
     */
    @GET(GET_CHANNELS)
    suspend fun loadChannels(
        @Path("wid") workspaceId: Int,
        @Query("search", encoded = true) search: String = "",
        @QueryMap queryMap: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int = 0
    ): ResultResponse<ChannelResponse>

    /**
     * Link for downloading the file
     *
     * @param workspaceId current application WID
     * @param channelId channel id
     * @param fileId file id
     *
     * @return @see [StorageUrl]
     */
    @GET(GET_ATTACHMENT_URL)
    suspend fun loadAttachmentUrl(
        @Path("wid") workspaceId: Int,
        @Path("id") channelId: String,
        @Path("fileId") fileId: String
    ): StorageUrl

    /**
     * Update notify channel
     *
     * @param workspaceId current application WID
     * @param channelId channel id
     * @param value value
     *
     * @return @see [ChannelNotifyResponse]
     */
    @FormUrlEncoded
    @PUT(UPDATE_NOTIFY_CHANNEL)
    suspend fun updateNotifyChannel(
        @Path("wid") workspaceId: Int,
        @Path("id") channelId: Int,
        @Field("value") value: Boolean
    ): ChannelNotifyResponse

    /**
     * Update active channel
     *
     * @param workspaceId current application WID
     * @param channelId channel id
     * @param value value
     *
     * @return @see [ChannelNotifyResponse]
     */
    @FormUrlEncoded
    @PATCH(UPDATE_CHANNEL)
    suspend fun updateActiveChannel(
        @Path("wid") workspaceId: Int,
        @Path("id") channelId: Int,
        @Field("isActive") value: Boolean
    ): ChannelNotifyResponse

    /**
     * Update channel chat
     *
     * @param workspaceId current application WID
     * @param channelChatId channel chat id
     * @param request request
     *
     * @return @see [ChannelChatResponse]
     */
    @PATCH(UPDATE_CHANNEL_CHAT)
    suspend fun updateChannelChat(
        @Path("wid") workspaceId: Int,
        @Path("id") channelChatId: Int,
        @Body request: ChatUpdateRequest
    ): ChannelChatResponse

    /**
     * Load channel chat by uuid
     *
     * @param workspaceId current application WID
     * @param channelChatUuid channel chat uuid
     *
     * @return @see [ChannelChatResponse]
     */
    @GET(GET_CHANNEL_CHAT_BY_UUID)
    suspend fun loadChannelChatByUuid(
        @Path("wid") workspaceId: Int,
        @Path("uuid") channelChatUuid: String
    ): ChannelChatResponse

    /**
     * Archive channels chat
     *
     * @param workspaceId current application WID
     * @param channelChatId channel chat id
     *
     * @return @see [ChannelChatResponse]
     */
    @PUT(ARCHIVE_CHANNEL_CHAT)
    suspend fun archiveChannelChat(@Path("wid") workspaceId: Int, @Path("id") channelChatId: Int): ChannelChatResponse

    /**
     * restore channels chat
     *
     * @param workspaceId current application WID
     * @param channelChatId channel chat id
     *
     * @return @see [ChannelChatResponse]
     */
    @PUT(RESTORE_CHANNEL_CHAT)
    suspend fun restoreChannelChat(@Path("wid") workspaceId: Int, @Path("id") channelChatId: Int): ChannelChatResponse

    /**
     * Paths without a leading slash are joined to the base URL's own path, which Retrofit requires
     * to end in a slash.
     */
    companion object {
        private const val GET_CHANNELS = "v1/{wid}/channels/"
        private const val GET_CHANNEL = "v1/{wid}/channels/{id}/"
        /**
         * The leading slash resolves this path from the host root, so any path in the base URL is
         * dropped, unlike the other paths here.
         */
        private const val GET_ATTACHMENT_URL = "/v1/{wid}/channels/{id}/attachments/{fileId}/"
        private const val UPDATE_NOTIFY_CHANNEL = "v1/{wid}/channels/{id}/notify/"
        private const val GET_CHANNEL_CHATS = "v1/{wid}/channels-chats/"
        private const val GET_CHANNEL_CHAT = "v1/{wid}/channels-chats/{id}/"
        private const val GET_CHANNEL_CHAT_BY_UUID = "v1/{wid}/channels-chats/uuid/{uuid}/"
        private const val ARCHIVE_CHANNEL_CHAT = "v1/{wid}/channels-chats/{id}/archive/"
        private const val RESTORE_CHANNEL_CHAT = "v1/{wid}/channels-chats/{id}/restore/"
        /**
         * This is the same path as GET_CHANNEL, and only the PATCH verb separates the update from
         * the load.
         */
        private const val UPDATE_CHANNEL = "v1/{wid}/channels/{id}/"
        /**
         * This is the same path as GET_CHANNEL_CHAT, sent with PATCH and a JSON body.
         */
        private const val UPDATE_CHANNEL_CHAT = "v1/{wid}/channels-chats/{id}/"
    }

}
