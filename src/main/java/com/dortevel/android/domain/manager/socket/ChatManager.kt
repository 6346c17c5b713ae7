/*
 * ChatManager is a singleton that links the chat socket.io connection with the local Realm message
 * store. Each time SocketManager reports a connection, it resends stored unsent messages and
 * registers handlers for incoming events. Outgoing messages are written to Realm first and then
 * emitted; the server's ack is matched back to the local row through its tag. Incoming events are
 * parsed with Gson and either written to Realm on the UI thread or passed to the listener fields.
 * joinToChat and leaveChat set the shared currentChatId, and selfUserId comes from connect;
 * together they decide which messages are saved, which get read receipts and which last-seen times
 * change.
 */
package com.dortevel.android.domain.manager.socket

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.datasource.database.getUnsentMessages
import com.dortevel.android.data.manager.socket.SocketManager
import com.dortevel.android.data.manager.socket.emit
import com.dortevel.android.data.mapper.dialogue.chat.ChannelChatResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.chat.MessageDto
import com.dortevel.android.data.network.io.dto.dialogue.chat.ChannelChatResponse
import com.dortevel.android.data.network.io.dto.orders.OrderStatusUpdateResponse
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.chats.ChatRepository
import com.dortevel.android.domain.repository.chats.impl.MessageRepositoryImpl
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.components.ext.android.runOnUiThread
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.socket.client.Socket
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Fields are injected in init through App.appComponent rather than through the constructor, so the
 * lateinit members can only be used once construction has finished.
 */
@Singleton
class ChatManager @Inject constructor() : SocketManager.ConnectionCallback {

    /**
     * Emitted and listened event names are separate constants whose names do not match their
     * strings. markAsReadMessage emits EVENT_CHAT_MESSAGE_READ ("read-chat-message"), and
     * setupOnReadChatMessageEvent listens on EVENT_READ_CHAT_MESSAGE ("chat-message-read"), so
     * check the string value before changing either one.
     */
    companion object {
        private const val TAG = "ChatManager"

        private const val EVENT_JOIN_USER_UPDATES = "join-user-updates"
        private const val EVENT_LEAVE_USER_UPDATES = "leave-user-updates"

        private const val EVENT_CHAT_MESSAGE_NEW = "chat-message-new"
        private const val EVENT_CHAT_MESSAGE_READ = "read-chat-message"
        private const val EVENT_CHAT_TYPING = "chat-typing"

        private const val EVENT_SEND_CHAT_MESSAGE = "send-chat-message"
        private const val EVENT_READ_CHAT_MESSAGE = "chat-message-read"
        private const val EVENT_SET_CHAT_TYPING = "set-chat-typing"
        private const val EVENT_USER_ONLINE_CHANGED = "user-online-changed"
        private const val EVENT_CHANNEL_CHAT_CREATED = "channel-chat-created"
        private const val EVENT_ORDER_UPDATED = "order-updated"
        private const val EVENT_CHANNEL_OPERATOR_REMOVED = "channel-operator-removed"
        private const val EVENT_CHANNEL_CHAT_NEW_MESSAGES = "channel-chat-new-messages"
    }

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var socketManager: SocketManager

    @Inject
    lateinit var restApi: ApiClient

    @Inject
    lateinit var workspaceManager: WorkspaceManager

    @Inject
    lateinit var chatRepository: ChatRepository

    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * This is read again on every access, so it follows whatever socket SocketManager holds now;
     * when that is null, every socket?. call here does nothing.
     */
    private val socket: Socket? get() = socketManager.socket

    val isConnected: Boolean get() = socketManager.isConnected

    /**
     * This is compared with employee.id in onMessageReceived and with employee.userId in
     * markAsReadMessage.
     */
    private var selfUserId: Int? = null
    val messageRepository = MessageRepositoryImpl()

    /**
     * It is set only in the joinToChat ack and cleared in the leaveChat ack. While it is null, no
     * read receipts are sent for incoming messages and no last-seen times are updated.
     */
    private var currentChatId: Int? = null

    /**
     * saveMessageToDb calls these listeners inside its Realm transaction. The list is cleared on
     * every disconnect, so callers have to add their listener again after a reconnect.
     */
    var onMessageReceived: MutableList<OnMessageReceived> = mutableListOf()

    var onChannelChatCreated: OnChannelChatCreated? = null

    var onChannelChatNewMessages: OnChannelChatNewMessages? = null

    var onOrderStatusChanged: OnOrderStatusChanged? = null

    /**
     * Each parsed typing event is shown as active for 1000 ms after the most recent one. For
     * example, events at 0 ms and 600 ms keep it true until 1600 ms, when it falls back to
     * UserTyping(null, false).
     */
    var isTyping: MutableLiveData<UserTyping> = throttle(1000L)



    /**
     * Injection has to run before subscribe, because socketManager is lateinit and only gets a
     * value through inject.
     */
    init {
        App.appComponent.inject(this)
        socketManager.subscribe(this)
    }

    /**
     * Unsent messages are resent before any handler is registered, and the handlers are registered
     * again on every connection.
     */
    override fun onSocketConnected() {
        sendUnsentMessages()
        setupOnUserOnlineChanged()
        setupOnChatTypingEvent()
        setupOnNewMessageEvent()
        setupOnReadChatMessageEvent()
        setupOnChannelChatCreatedEvent()
        onOrderUpdated()
        setupOnChannelOperatorRemoved()
        setupOnChannelChatNewMessages()
    }

    /**
     * Socket handlers are not removed here; only the message listeners and the disposables are
     * cleared.
     */
    override fun onSocketDisconnected() {
        onMessageReceived.clear()
        subscription.clear()
    }

    /**
     * selfUserId is updated on every call. onSuccess is only passed on to socketManager.connect,
     * so it is never invoked when the socket is already connected.
     */
    fun connect(selfUserId: Int?, onSuccess: () -> Unit = {}) {
        setSelfUserId(selfUserId)

        if (!isConnected) {
            socketManager.connect(onSuccess)
        }
    }

    fun setSelfUserId(selfUserId: Int?) {
        this.selfUserId = selfUserId
    }

    /**
     * The single id is wrapped in a one-element "userIds" array. currentChatId changes only when
     * the server acks, so read receipts start after that point, not when this is called.
     */
    fun joinToChat(chatId: Int, userIds: Int?, onSuccess: () -> Unit = {}) {
        val jsonData = JSONObject().apply {
            val employees = JSONArray()
            employees.put(userIds)
            put("userIds", employees)
        }

        socket?.emit(EVENT_JOIN_USER_UPDATES, jsonData) {
            currentChatId = chatId
            onSuccess.invoke()
        }
    }

    /**
     * The ack clears currentChatId whichever chat was open, regardless of which user ids were
     * sent.
     */
    fun leaveChat(userIds: Int, onSuccess: () -> Unit = {}) {
        val jsonData = JSONObject().apply {
            val employees = JSONArray()
            employees.put(userIds)
            put("userIds", employees)
        }

        socket?.emit(EVENT_LEAVE_USER_UPDATES, jsonData) {
            currentChatId = null
            onSuccess.invoke()
        }
    }

    /**
     * The message is saved before it is emitted, so it exists locally if the emit never gets an
     * ack; tag carries localId so the ack can find the row again. File ids are built from id for
     * server files and fileId for local ones, with server ids first: files [server 5, local 9,
     * server 7] give [5, 7, 9].
     */
    fun sendMessage(message: MessageRealm) {
        val obj = createMessageObj(message.chat, message.workspace, message.content)
            .put("tag", message.localId)

        saveMessageToDb(message)

        if (message.fileList.isNotEmpty()) {
            val serverFiles = message.fileList.filter { !it.local }.map { it.id }
            val localFiles = message.fileList.filter { it.local }.map { it.fileId }
            val fileIds = serverFiles + localFiles

            onSuccessUploadImages(fileIds, obj)
        } else {
            sendMessage(obj)
        }


    }

    /**
     * The ack is ignored, and nothing is stored locally.
     */
    fun setChatTyping(chatId: Int) {
        val obj = JSONObject()
        obj.put("chatId", chatId)

        socket?.emit(EVENT_SET_CHAT_TYPING, obj) {}
    }

    /**
     * Unlike sendMessage, nothing is saved to Realm and the ack body is not parsed, so the command
     * only shows up locally if the server broadcasts it back.
     */
    fun sendCommandMessage(chatId: Int, workspaceId: Int, message: String, onSuccess: () -> Unit = {}) {
        val obj = createMessageObj(chatId, workspaceId, message)
        socket?.emit(EVENT_SEND_CHAT_MESSAGE, obj) {
            onSuccess.invoke()
        }
    }


    /**
     * These keys are snake_case, while the read and typing payloads use camelCase. With org.json,
     * a null argument removes the key instead of storing a null value.
     */
    private fun createMessageObj(chatId: Int?, workspaceId: Int?, message: String?): JSONObject {
        return JSONObject().apply {
            put("chat_id", chatId)
            put("workspace_id", workspaceId)
            put("content", message)
        }
    }

    /**
     * Adds the ids as a "file_list" array to the payload that is already built, then emits it
     * through the same path as text messages.
     */
    private fun onSuccessUploadImages(data: List<Any>, obj: JSONObject) {
        val listJson = JSONArray()
        data.forEach {
            listJson.put(it)
        }

        obj.put("file_list", listJson)
        sendMessage(obj)
    }

    /**
     * The ack is parsed as a MessageDto and mapped with status 1. On the UI thread, the local row
     * found by tag receives the server id, content, time and file list. If no row has that tag,
     * the server message is saved as a new row. Listeners are not notified on this path.
     */
    private fun sendMessage(obj: JSONObject) {
        socket?.emit(EVENT_SEND_CHAT_MESSAGE, obj) { result ->
            Timber.tag("SocketManager").d("Response: $result")

            val messageDto = Gson().fromJson(result, MessageDto::class.java)
            val realmModel = MessageRealm.fromDto(messageDto, 1)

            applicationContext.runOnUiThread {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        val realmNewMessage = messageRepository.getMessagesByLocalId(realmModel.tag)
                        if (realmNewMessage != null) {
                            realmNewMessage.apply {
                                id = realmModel.id
                                content = realmModel.content
                                createdAt = realmModel.createdAt
                                status = 1
                                fileList.clear()
                                fileList.addAll(realmModel.fileList)
                            }
                        } else {
                            messageRepository.saveMessage(realmModel)
                        }
                    }
                }
            }
        }
    }


    /**
     * A first argument that is not a JSONObject becomes null, and onMessageReceived then returns
     * without doing anything.
     */
    private fun setupOnNewMessageEvent() {
        socket?.on(EVENT_CHAT_MESSAGE_NEW) { args ->
            val data = args[0] as? JSONObject
            Timber.tag("SocketManager").d("$EVENT_CHAT_MESSAGE_NEW $data")

            onMessageReceived(data?.toString())
        }
    }

    /**
     * The posted value has its isTyping forced to true by the throttle override, whatever the
     * payload contained.
     */
    private fun setupOnChatTypingEvent() {
        socket?.on(EVENT_CHAT_TYPING) { args ->
            val data = args[0] as? JSONObject
            Timber.tag("SocketManager").d("$EVENT_CHAT_TYPING $data")
            isTyping.postValue(Gson().fromJson(data?.toString(), UserTyping::class.java))
        }
    }

    private fun setupOnUserOnlineChanged() {
        socket?.on(EVENT_USER_ONLINE_CHANGED) { args ->
            val data = args[0] as? JSONObject
            Timber.tag("SocketManager").d("$EVENT_USER_ONLINE_CHANGED $data")

            onUserOnlineChanged(data?.toString())
        }
    }

    private fun setupOnReadChatMessageEvent() {
        socket?.on(EVENT_READ_CHAT_MESSAGE) { args ->
            val data = args[0] as? JSONObject
            Timber.tag("SocketManager").d("$EVENT_READ_CHAT_MESSAGE $data")

            onReadMessage(data?.toString())
        }
    }

    /**
     * The payload is ignored; the socket is simply dropped and reopened.
     */
    private fun setupOnChannelOperatorRemoved() {
        socket?.on(EVENT_CHANNEL_OPERATOR_REMOVED) { _ ->
            socket?.disconnect()
            socket?.connect()
        }
    }

    /**
     * A payload that Gson parses to null is dropped by return@on before the listener is called.
     */
    private fun setupOnChannelChatNewMessages() {

        socket?.on(EVENT_CHANNEL_CHAT_NEW_MESSAGES) { args ->
            val data = args[0] as? JSONObject
            Timber.tag("SocketManager").d("$EVENT_CHANNEL_CHAT_NEW_MESSAGES $data")

            val message = Gson()
                .fromJson(data.toString(), ChannelChatMessage::class.java)
                ?: return@on

            onChannelChatNewMessages?.onReceived(message)
        }
    }

    /**
     * Dates use a pattern with no time zone. A null status reaches the listener as an empty
     * string.
     */
    private fun onOrderUpdated() {
        socket?.on(EVENT_ORDER_UPDATED) { args ->
            val data = args[0] as? JSONObject
            val orderDto = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(data.toString(), OrderStatusUpdateResponse::class.java)

            onOrderStatusChanged?.onChanged(orderDto.status.orEmpty())
        }
    }

    /**
     * The response is parsed with the same date pattern as order updates and mapped to the domain
     * ChannelChat before the single listener is called.
     */
    private fun setupOnChannelChatCreatedEvent() {

        socket?.on(EVENT_CHANNEL_CHAT_CREATED) { args ->
            val data = args[0] as? JSONObject
            Timber.tag("SocketManager").d("$EVENT_CHANNEL_CHAT_CREATED $data")
            val dto = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(data.toString(), ChannelChatResponse::class.java)

            val channelChat = ChannelChatResponseMapper.fromDto(dto)
            onChannelChatCreated?.onReceived(channelChat)
        }
    }

    /**
     * Only reads by another employee matter here: each message that getMessagesByChatId returns
     * for that chat is set to status 2. When there is no current workspace, the ids never match,
     * so the read is applied.
     */
    private fun onReadMessage(json: String?) {
        if (json == null) return

        val data = Gson().fromJson(json, ReadMessage::class.java) ?: return

        val currentEmployee = workspaceManager.currentWorkspace?.user
        val isCurrentEmployee = (data.employeeId == currentEmployee?.id)

        if (!isCurrentEmployee) {
            applicationContext.runOnUiThread {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        val messageList = messageRepository.getMessagesByChatId(data.chatId)

                        messageList.forEach { it.status = 2 }
                    }
                }
            }
        }
    }

    /**
     * The event is applied only to the counterpart of the open chat and only when its userId
     * equals the event id; all other users' events are dropped.
     */
    private fun onUserOnlineChanged(json: String?) {
        if (json == null) return

        val data = Gson().fromJson(json, UserOnlineChanged::class.java) ?: return

        applicationContext.runOnUiThread {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    currentChatId?.let { chatId ->
                        chatRepository.getChatById(chatId)?.chat?.counterpart?.apply {
                            if (userId == data.id) {
                                lastSeenAt = data.lastSeenAt
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Messages from other employees are always saved. The user's own messages are saved only when
     * they carry an event, and plain own messages are left to the ack handling in sendMessage. For
     * example, with selfUserId 7, a message from employee 7 with no event is not saved. A message
     * with no employee is not saved either.
     */
    private fun onMessageReceived(json: String?) {
        if (json == null) return

        val dto = Gson().fromJson(json, MessageDto::class.java) ?: return

        if (dto.employee != null) {
            if (dto.employee?.id != selfUserId) {
                saveMessageToDb(MessageRealm.fromDto(dto, 1))
            } else if (dto.employee?.id == selfUserId && dto.event != null) {
                saveMessageToDb(MessageRealm.fromDto(dto, 1))
            }
        }

        markAsReadMessage(dto)


    }

    /**
     * Sends a receipt only when there is a current workspace, the message has an employee whose
     * userId is not selfUserId, and a chat is open. The receipt names currentChatId, not the
     * message's own chat.
     */
    private fun markAsReadMessage(messageDto: MessageDto) {
        workspaceManager.currentWorkspace?.id?.let { workspaceId ->
            messageDto.employee?.let { employer ->
                if (employer.userId != selfUserId && currentChatId != null) {
                    val obj = JSONObject()
                    obj.put("chatId", currentChatId ?: -1)
                    obj.put("workspaceId", workspaceId)
                    obj.put("messageId", messageDto.id)

                    socket?.emit(EVENT_CHAT_MESSAGE_READ, obj) {
                        // Nothing to do
                    }
                }
            }
        }
    }

    /**
     * The emit is skipped when any of the three ids is 0.
     */
    fun markAsReadMessage(currentChatId: Int, workspaceId: Int, messageId: Int) {
        if (currentChatId != 0 && workspaceId != 0 && messageId != 0) {
            val obj = JSONObject()
            obj.put("chatId", currentChatId)
            obj.put("workspaceId", workspaceId)
            obj.put("messageId", messageId)

            socket?.emit(EVENT_CHAT_MESSAGE_READ, obj) {
                // Nothing to do
            }
        }
    }

    /**
     * A row with the same tag is updated in place and set to status 1, with its file list left as
     * it is; otherwise the message is saved as a new row. For example, an incoming copy of a
     * pending local message updates that row instead of adding a second one. The result is passed
     * to every listener while the transaction is still open.
     */
    private fun saveMessageToDb(message: MessageRealm) {
        applicationContext.runOnUiThread {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {

                    val savedMessage: MessageRealm? =
                        messageRepository.getMessagesByLocalId(message.tag)?.apply {
                            id = message.id
                            content = message.content
                            createdAt = message.createdAt
                            status = 1
                        } ?: messageRepository.saveMessage(message)

                    savedMessage?.let {
                        onMessageReceived.forEach { listener ->
                            listener.onReceived(it)
                        }
                    }
                }
            }
        }

    }


    /**
     * Messages are read and copied inside use{}, then each is resent through
     * sendMessage(MessageRealm), which saves it again by tag and emits it with its localId as the
     * tag.
     */
    private fun sendUnsentMessages() {
        val data = Realm.getDefaultInstance().use { realm ->
            val unsentMessages = realm.getUnsentMessages().copyFromRealm()

            Timber.tag("SocketManager").d("sendUnsentMessages count = ${unsentMessages.size}")

            unsentMessages
        }

        data.forEach { sendMessage(it) }
    }


    /**
     * Implementations run on the UI thread inside an open Realm transaction, as called from
     * saveMessageToDb.
     */
    interface OnMessageReceived {
        fun onReceived(message: MessageRealm)
    }

    interface OnChannelChatCreated {
        fun onReceived(channelChat: ChannelChat)
    }

    interface OnOrderStatusChanged {
        fun onChanged(status: String)
    }

    interface OnChannelChatNewMessages {
        fun onReceived(config: ChannelChatMessage)
    }



    /**
     * isTyping is a var so the throttle can set it to true on the incoming instance.
     */
    data class UserTyping(val userId: Int?, var isTyping: Boolean)

    /**
     * Only chatId and employeeId are read, in onReadMessage.
     */
    data class ReadMessage(val chatId: Int, val messageId: Int, val workspaceId: Int, val isLast: Boolean, val employeeId: Int)

    data class UserOnlineChanged(val id:Int, val lastSeenAt: Date)

    data class ChannelChatMessage(val id:Int, val contactId: Int, val workspaceId: Int, val showPush: Boolean)


    // Posts every typing event as active and falls back to the default value after the period passes without new events
    private fun throttle(period: Long): MutableLiveData<UserTyping> =
        object : MutableLiveData<UserTyping>(), CoroutineScope {
            /**
             * Sent after the quiet period; its null userId marks that no one is typing.
             */
            var defaultValue: UserTyping = UserTyping(null, false)
            /**
             * Each post cancels the previous timer, so only the most recent event's reset fires.
             */
            var currentJob: Job? = null
            /**
             * The delay runs on IO, and the reset switches to Main because LiveData.setValue has
             * to be called on the main thread.
             */
            override val coroutineContext: CoroutineContext = Dispatchers.IO

            override fun postValue(value: UserTyping) {
                value.isTyping = true
                super.postValue(value)

                currentJob?.cancel()
                currentJob = launch(coroutineContext) {
                    delay(period)
                    withContext(Dispatchers.Main) {
                        setValue(defaultValue)
                    }
                }
            }
        }
}
