package com.dortevel.android.data.manager.socket

import android.content.Context
import com.google.gson.Gson
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.notifications.ReadNotificationResponse
import com.dortevel.android.data.network.io.dto.notifications.UnreadNotificationResponse
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.components.ext.android.runOnUiThread
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds the one socket.io connection of the app. Subscribers are told when it connects, so they
 * can register their event handlers, and when it goes away.
 */
@Singleton
class SocketManager @Inject constructor() {

    companion object {
        private const val TAG = "SocketManager"

        /**
         * The socket.io server is the API host; ApiClient.baseUrl lets a setting replace it.
         */
        private const val SOCKET_URL = "https://api.taskhub.example/"

        private const val EVENT_READ_NOTIFICATION = "read-notification"
        private const val EVENT_UNREAD_NOTIFICATION = "unread-notification"
    }

    @Inject
    lateinit var preferences: Preferences

    /**
     * Null until connect runs and again after disconnect.
     */
    var socket: Socket? = null
        private set

    val isConnected: Boolean
        get() = socket?.connected() == true

    private val callbacks = mutableListOf<ConnectionCallback>()

    fun subscribe(callback: ConnectionCallback) {
        callbacks.add(callback)
    }

    fun unsubscribe(callback: ConnectionCallback) {
        callbacks.remove(callback)
    }

    /**
     * Opens a new connection that carries the access token the same way REST calls do. On every
     * connect the subscribers are told first, then onConnected runs.
     */
    fun connect(onConnected: () -> Unit = {}) {
        val options = IO.Options().apply {
            forceNew = true
            extraHeaders = mapOf(
                ApiClient.HEADER_AUTHORIZATION to listOf("${ApiClient.JWT_HEADER_NAME} ${preferences.accessToken}")
            )
        }
        socket = IO.socket(ApiClient.baseUrl(SOCKET_URL), options).apply {
            on(Socket.EVENT_CONNECT) {
                Timber.tag(TAG).d("connected")
                callbacks.toList().forEach { it.onSocketConnected() }
                onConnected()
            }
            on(Socket.EVENT_DISCONNECT) {
                Timber.tag(TAG).d("disconnected")
                callbacks.toList().forEach { it.onSocketDisconnected() }
            }
            connect()
        }
    }

    /**
     * Closes the connection and drops its handlers; onDisconnected runs once it is closed.
     */
    fun disconnect(onDisconnected: () -> Unit = {}) {
        socket?.let {
            it.off()
            it.disconnect()
            callbacks.toList().forEach { callback -> callback.onSocketDisconnected() }
        }
        socket = null
        onDisconnected()
    }

    /**
     * Marks one notification, or with readAll every notification of the workspace, as read. The
     * server's acknowledgement reaches onSuccess on the main thread.
     */
    fun readNotification(
        context: Context,
        notificationId: Int,
        workspaceId: Int,
        readAll: Boolean,
        onSuccess: (readAll: Boolean, notificationId: Int, workspaceId: Int) -> Unit
    ) {
        val data = JSONObject()
            .put("many", readAll)
            .put("notificationId", notificationId)
            .put("workspaceId", workspaceId)
        socket?.emit(EVENT_READ_NOTIFICATION, data) { json ->
            val response = Gson().fromJson(json, ReadNotificationResponse::class.java)
            context.runOnUiThread { onSuccess(response.readAll, response.notificationId, response.workspaceId) }
        }
    }

    fun unreadNotification(context: Context, notificationId: Int, onSuccess: (UnreadNotificationResponse) -> Unit) {
        val data = JSONObject().put("notificationId", notificationId)
        socket?.emit(EVENT_UNREAD_NOTIFICATION, data) { json ->
            val response = Gson().fromJson(json, UnreadNotificationResponse::class.java)
            context.runOnUiThread { onSuccess(response) }
        }
    }

    interface ConnectionCallback {
        fun onSocketConnected()

        fun onSocketDisconnected()
    }
}

/**
 * Emits data with an acknowledgement; callback gets the first value of the reply as text, or ""
 * when the reply is empty. The lambda must follow the parentheses: inside them the socket's own
 * emit(String, Object...) takes it as one more value to send.
 */
fun Socket.emit(event: String, data: JSONObject, callback: (String) -> Unit) {
    emit(event, arrayOf<Any>(data)) { args ->
        callback(args.firstOrNull()?.toString().orEmpty())
    }
}
