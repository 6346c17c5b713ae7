/*
 * Turns one raw channel chat frame, a JSON array holding a type name and a payload object, into a
 * domain ChannelChatEvent. The type picks which DTO the shared Gson instance deserializes the
 * payload into. That DTO is wrapped in its ChannelChatEventResponse subclass and converted by
 * ChannelChatEventResponseMapper before it is passed to onSuccess. Any exception along the way is
 * logged and handed to onError.
 */
@file:JvmName("ChannelChatEventResponseKt")

package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dortevel.android.data.mapper.dialogue.chat.ChannelChatEventResponseMapper
import com.dortevel.android.data.network.adapter.JodaDateTimeAdapter
import com.dortevel.android.data.network.io.dto.dialogue.messenger.Type
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import org.joda.time.DateTime
import org.json.JSONArray
import timber.log.Timber

/**
 * Shared by every call; the Joda adapter handles DateTime fields, while the date format pattern
 * applies only to java.util.Date fields.
 */
private val gson: Gson = GsonBuilder()
    .registerTypeAdapter(DateTime::class.java, JodaDateTimeAdapter())
    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    .create()

/**
 * Универсальный метод обработки ответа от сервера
 * Парсит JSON ответ, создает DTO объект и маппит его в domain объект
 */
suspend fun String.handleResponse(
    onSuccess: suspend (ChannelChatEvent) -> Unit,
    onError: suspend (Throwable) -> Unit,
) {
    // Parsing, mapping and the onSuccess call all sit inside this try, so an exception thrown by
    // onSuccess itself is also caught, logged and passed to onError.
    try {
        // Парсим JSON массив, где первый элемент - тип сообщения, второй - данные
        val jsonArray = JSONArray(this)
        // Element 0 must exist, otherwise getString throws JSONException and the frame ends in
        // onError; Type.fromString decides which Type the string maps to.
        val type = Type.fromString(jsonArray.getString(0))
        // Парсим данные из второго элемента массива
        val response = when (type) {
            Type.UNDEFINED -> {
                ChannelChatEventResponse.UndefinedEventResponse
            }

            Type.JOIN_CHAT_ROOMS -> {
                // The payload must be a JSON object at index 1, otherwise getJSONObject throws; it
                // is serialized back to a string for Gson, and the TypeToken keeps the generic
                // RoomNewResponse argument that a plain class literal would lose.
                val response = gson.fromJson<MessengerResponse<RoomNewResponse>>(
                    jsonArray.getJSONObject(1).toString(),
                    object : TypeToken<MessengerResponse<RoomNewResponse>>() {}.type
                )
                ChannelChatEventResponse.JoinChatRoomsResponseNew(response)
            }

            Type.CHAT_MESSAGE_NEW -> {
                val response = gson.fromJson<ChannelChatMessageResponse>(
                    jsonArray.getJSONObject(1).toString(),
                    object : TypeToken<ChannelChatMessageResponse>() {}.type
                )
                ChannelChatEventResponse.ChatMessageNewResponse(response)
            }

            Type.GET_CHAT_MESSAGE -> {
                val response = gson.fromJson<ChatMessagesResponseWrapper>(
                    jsonArray.getJSONObject(1).toString(),
                    object : TypeToken<ChatMessagesResponseWrapper>() {}.type
                )
                ChannelChatEventResponse.GetChatMessagesResponse(response)
            }

            Type.READ_CHAT_MESSAGE -> {
                val response = gson.fromJson<ReadChatMessagesWrapperResponse>(
                    jsonArray.getJSONObject(1).toString(),
                    object : TypeToken<ReadChatMessagesWrapperResponse>() {}.type
                )
                ChannelChatEventResponse.ReadChatMessagesResponse(response)
            }

            Type.NEW_CONTACT_INFO -> {
                val response = gson.fromJson<ContactInfoResponse>(
                    jsonArray.getJSONObject(1).toString(),
                    object : TypeToken<ContactInfoResponse>() {}.type
                )
                ChannelChatEventResponse.NewContactInfoResponse(response)
            }

            Type.CLIENT_STATUS_CHANGED -> {
                val response = gson.fromJson<ChannelChatStatusChangedInfoResponse>(
                    jsonArray.getJSONObject(1).toString(),
                    object : TypeToken<ChannelChatStatusChangedInfoResponse>() {}.type
                )
                ChannelChatEventResponse.ClientStatusChangedResponse(response)
            }

            else -> {
                // Type values without a branch above become an undefined event rather than an
                // error.
                ChannelChatEventResponse.UndefinedEventResponse
            }
        }
        // Runs for UndefinedEventResponse too, so onSuccess is still called with whatever the
        // mapper builds for it.
        val responseMapped = ChannelChatEventResponseMapper.fromDto(response)
        onSuccess(responseMapped)

    } catch (e: Exception) {
        // Logs the whole raw frame together with the exception before the caller is notified.
        Timber.tag("ChannelChatEventResponse").e(e, "Failed to parse message: $this")
        onError(e)
    }

}
