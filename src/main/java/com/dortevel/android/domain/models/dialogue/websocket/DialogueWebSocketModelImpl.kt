/*
 * Turns the raw event stream of a Scarlet WebSocket into separate flows for opening, decoded chat
 * events, error responses, closing, closed and failure, and forwards chat commands to the
 * repository. A single coroutine started at construction reads every event from the repository's
 * channel and emits each one into the matching flow. Outgoing calls go straight to the repository.
 * The channel is identified either by its enum name or by its server key, depending on the call.
 * Contact and feedback requests also post a log entry into the same room.
 */
package com.dortevel.android.domain.models.dialogue.websocket

import com.tinder.scarlet.Message
import com.tinder.scarlet.WebSocket
import com.dortevel.android.data.network.io.dto.dialogue.chat.GetChatMessagesPayload
import com.dortevel.android.data.network.io.dto.dialogue.chat.ReadChatMessagePayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatGetRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.JoinChatRoomsRequestPayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.response.handleResponse
import com.dortevel.android.data.repository.dialogue.DialogueRepository
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageAction
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageKind
import com.dortevel.android.domain.entities.dialogue.chat.Sender
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DialogueWebSocketModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val dialogueRepository: DialogueRepository
) : DialogueWebSocketModel {

    private val connectionOpened = MutableStateFlow(Unit)
    override val onConnectionOpened: SharedFlow<Unit> = connectionOpened

    /**
     * The success and error flows are MutableSharedFlows with no replay and no buffer. An emit
     * therefore suspends the reading coroutine until every current subscriber has taken the value.
     * A value emitted while nobody collects is lost.
     */
    internal val successResponseReceived = MutableSharedFlow<ChannelChatEvent>()

    override val onSuccessEventReceived: SharedFlow<ChannelChatEvent> = successResponseReceived

    internal val errorResponseReceived = MutableSharedFlow<Throwable>()

    override val onErrorResponseReceived: SharedFlow<Throwable> = errorResponseReceived

    /**
     * Closing and closed events carry the shutdown code and reason as a nullable pair.
     */
    private val connectionClosing = MutableSharedFlow<Pair<Int?, String?>>()
    override val onConnectionClosing: SharedFlow<Pair<Int?, String?>> = connectionClosing

    private val connectionClosed = MutableSharedFlow<Pair<Int?, String?>>()
    override val onConnectionClosed: SharedFlow<Pair<Int?, String?>> = connectionClosed

    private val connectionFailed = MutableSharedFlow<Throwable>()
    override val onConnectionFailed: SharedFlow<Throwable> = connectionFailed

    init {
        // The collector runs in GlobalScope, so it is tied to no lifecycle and keeps reading for
        // as long as the channel stays open. consumeEach cancels the channel when the loop ends or
        // throws.
        GlobalScope.launch(Dispatchers.IO) {
            dialogueRepository.observeEvents().consumeEach { event ->
                when (event) {
                    is WebSocket.Event.OnConnectionOpened<*> -> {
                        Timber.tag("Dialogue").d("OnConnectionOpened")
                        connectionOpened.emit(Unit)
                    }
                    is WebSocket.Event.OnMessageReceived -> {
                        // Text and binary frames take the same path. Binary payloads are first
                        // decoded as UTF-8 and then parsed by the same handleResponse call.
                        when (val message = event.message) {
                            is Message.Text -> {
                                // handleResponse parses the payload and calls exactly one of the
                                // two callbacks. The first callback routes a parsed event to the
                                // success flow, and the second routes the failure to the error
                                // flow.
                                message.value.handleResponse({
                                    Timber.tag("Dialogue").d("Success received: $it")
                                    successResponseReceived.emit(it)
                                }, {
                                    Timber.tag("Dialogue").d("Failed received: $it")
                                    errorResponseReceived.emit(it)
                                })
                            }
                            is Message.Bytes -> {
                                message.value.decodeToString().handleResponse({
                                    Timber.tag("Dialogue").d("Success received: $it")
                                    successResponseReceived.emit(it)
                                }, {
                                    Timber.tag("Dialogue").d("Failed received: $it")
                                    errorResponseReceived.emit(it)
                                })
                            }
                        }
                    }
                    is WebSocket.Event.OnConnectionClosing -> {
                        Timber.tag("Dialogue")
                            .d("OnConnectionClosing: code: ${event.shutdownReason.code}, reason: ${event.shutdownReason.reason}")
                        connectionClosing.emit(Pair(event.shutdownReason.code, event.shutdownReason.reason))
                    }
                    is WebSocket.Event.OnConnectionClosed -> {
                        Timber.tag("Dialogue")
                            .d("OnConnectionClosed: code: ${event.shutdownReason.code}, reason: ${event.shutdownReason.reason}")
                        connectionClosed.emit(Pair(event.shutdownReason.code, event.shutdownReason.reason))
                    }
                    is WebSocket.Event.OnConnectionFailed -> {
                        // The failure's throwable is logged at error level before it is emitted.
                        Timber.tag("Dialogue").e(event.throwable)
                        connectionFailed.emit(event.throwable)
                    }
                }
            }
        }
    }

    override suspend fun joinChatRooms(request: List<ChatGetRequest>) {
        dialogueRepository.joinChatRooms(request)
    }

    override suspend fun joinChatRoomsNew(request: JoinChatRoomsRequestPayload) {
        dialogueRepository.joinChatRoomsNew(request)
    }

    /**
     * Always requests from offset 0, so only the first page is loaded. The user id comes from the
     * workspace manager, and the app id is the lowercased enum name, for example a constant named
     * TELEGRAM becomes "telegram".
     */
    override suspend fun loadChatMessages(appId: ChannelKind, roomUuid: String) {
        dialogueRepository.loadChatMessages(
            userId = workspaceManager.getCurrentSystemUserId(),
            appId = appId.name.lowercase(),
            roomUuid = roomUuid,
            offset = 0
        )
    }

    override suspend fun getChatMessages(request: GetChatMessagesPayload) {
        dialogueRepository.getChatMessages(request)
    }

    /**
     * Uses the channel's server key in lowercase rather than the enum name that loadChatMessages
     * and the request methods use.
     */
    override suspend fun sendMessage(appId: ChannelKind, chatMessageAction: ChannelChatMessageAction) {
        dialogueRepository.sendMessage(appId.serverKey.lowercase(), chatMessageAction)
    }

    /**
     * The repository request is sent before the log entry. The log entry is sent through
     * sendMessage, so it reaches the room as an ordinary outgoing message of kind LOG_ENTRY.
     */
    override suspend fun requestContactInfo(appId: ChannelKind, roomUuid: String) {
        dialogueRepository.requestContactInfo(appId.name.lowercase(), roomUuid)
        sendLog(appId, roomUuid, "Вы запросили у клиента его контакты.")
    }

    override suspend fun requestFeedback(appId: ChannelKind, roomUuid: String) {
        dialogueRepository.requestFeedback(appId.name.lowercase(), roomUuid)
        sendLog(appId, roomUuid, "Вы запросили у клиента отзыв.")
    }

    /**
     * Unlike sendMessage, the server key is passed here without lowercasing. The payload takes the
     * key, the message uuid and the room uuid in that order.
     */
    override suspend fun readMessage(appId: ChannelKind, roomUuid: String, messageUuid: String) {
        dialogueRepository.readMessage(ReadChatMessagePayload(appId.serverKey, messageUuid, roomUuid))
    }

    /**
     * Builds a log message for a room. The sender is the current workspace user's full name, and
     * the payload is the current user id.
     */
    private suspend fun sendLog(appId: ChannelKind, channelChatUuid: String, text: String) {
        val currentWorkspace = workspaceManager.getCurrentWorkspace()
        // If there is no current workspace or it has no user, the sender name becomes an empty
        // string and the message is still sent.
        val fullName = currentWorkspace?.user?.fullName() ?: ""
        sendMessage(
            appId, ChannelChatMessageAction(
                roomUuid = channelChatUuid,
                text = listOf(Comment(text)),
                sender = Sender(fullName),
                payload = workspaceManager.getCurrentUserId(),
                kind = ChannelChatMessageKind.LOG_ENTRY
            )
        )
    }
}
