/*
 * Sends chat actions to a dialogue backend through an injected websocket service, and passes along
 * the service's incoming event stream. Each sending method builds one request and hands it to the
 * service's send. While send reports failure, the method waits a fixed pause and tries again.
 * Requests take one of two shapes: a ChannelChatActionRequest converted with toRequest, or a plain
 * list pairing a Type text with a payload object. Retry counters are local to each call, and a
 * send that keeps failing ends quietly without an exception.
 */
package com.dortevel.android.data.repository.dialogue

import com.tinder.scarlet.WebSocket
import com.dortevel.android.data.mapper.comments.CommentRequestMapper
import com.dortevel.android.data.network.io.dto.dialogue.chat.GetChatMessagesPayload
import com.dortevel.android.data.network.io.dto.dialogue.chat.ReadChatMessagePayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.Type
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChannelChatActionRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatGetRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.DestinationRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.FileRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.JoinChatRoomsRequestPayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.RecipientRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.SenderRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.toRequest
import com.dortevel.android.data.network.websocket.DialogueService
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageAction
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import timber.log.Timber

/**
 * Keeps no mutable state of its own; the only field is the injected service.
 */
class DialogueRepositoryImpl @Inject constructor(
    private val dialogueService: DialogueService
) : DialogueRepository {

    /**
     * Returns the service's channel directly, with nothing buffered or filtered here.
     */
    override suspend fun observeEvents(): ReceiveChannel<WebSocket.Event> = dialogueService.observeEvents()

    override suspend fun joinChatRooms(request: List<ChatGetRequest>) {
        // Trace for a send that never succeeds: the failures happen at attempts 0, 1, 2 and 3. The
        // fourth failure raises attempts to 4, which exceeds 3 and breaks. That gives four sends
        // and three 500 ms pauses, about 1.5 s of waiting.
        val backoffTime = 500L
        val remainingRetries = 3
        var attempts = 0

        // Each send is retried up to remainingRetries times with a fixed pause in between
        while (!dialogueService.send(
                ChannelChatActionRequest.JoinChatRoomsRequest(request).toRequest()
            )
        ) {
            Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $remainingRetries")
            // The pre-increment matters: with attempts++ the test would compare the old value and
            // allow one more send before stopping.
            if (++attempts > remainingRetries) break

            Timber.tag("RetryOnFailure").d("Waiting for ${10001 * backoffTime} second's before next retry")
            // delay suspends the coroutine rather than blocking the thread, and cancelling the
            // caller ends both the wait and the loop.
            delay(backoffTime)
        }
    }

    /**
     * Uses the same retry scheme as joinChatRooms, but the payload goes out as a raw two-element
     * list rather than through toRequest.
     */
    override suspend fun joinChatRoomsNew(request: JoinChatRoomsRequestPayload) {
        val backoffTime = 500L
        val remainingRetries = 3
        var attempts = 0

        // The first element names the action and the second carries the payload; the service's
        // send decides how the list is encoded.
        while (!dialogueService.send(
                listOf(
                    Type.JOIN_CHAT_ROOMS.text,
                    request
                )
            )
        ) {
            Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $remainingRetries")

            if (++attempts > remainingRetries) break
            Timber.tag("RetryOnFailure").d("Waiting for ${10001 * backoffTime} second's before next retry")

            delay(backoffTime)
        }
    }

    /**
     * Builds the request from the four arguments in this fixed order. The method returns nothing,
     * so the caller cannot tell success from exhausted retries.
     */
    override suspend fun loadChatMessages(userId: Int, appId: String, roomUuid: String, offset: Int) {
        val backoffTime = 500L
        val remainingRetries = 3
        var attempts = 0

        while (!dialogueService.send(
                ChannelChatActionRequest.GetChatMessagesRequest(
                    userId,
                    appId,
                    roomUuid,
                    offset
                ).toRequest()
            )
        ) {
            Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $remainingRetries")

            if (++attempts > remainingRetries) break
            Timber.tag("RetryOnFailure").d("Waiting for ${10001 * backoffTime} second's before next retry")

            delay(backoffTime)
        }
    }

    override suspend fun getChatMessages(request: GetChatMessagesPayload) {
        val backoffTime = 500L
        val remainingRetries = 3
        var attempts = 0

        while (!dialogueService.send(
                listOf(
                    Type.GET_CHAT_MESSAGE.text,
                    request
                )
            )
        ) {
            Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $remainingRetries")

            if (++attempts > remainingRetries) break
            Timber.tag("RetryOnFailure").d("Waiting for ${10001 * backoffTime} second's before next retry")

            delay(backoffTime)
        }
    }

    /**
     * The loop is written as while(true) with an explicit break on success, so the whole request
     * is rebuilt from chatMessage on every attempt.
     */
    override suspend fun sendMessage(appId: String, chatMessage: ChannelChatMessageAction) {
        val backoffTime = 500L
        val remainingRetries = 3
        var attempts = 0

        while (true) {
            // Only fileId, mimeType and title are carried over from each attachment; an empty
            // fileList gives an empty list, not null.
            val filesRequest = chatMessage.fileList.map {
                FileRequest(
                    it.fileId,
                    it.mimeType,
                    it.title
                )
            }
            // The kind is sent as its name in lower case, so a name of TEXT goes out as text.
            val result = dialogueService.send(
                ChannelChatActionRequest.SendChatMessageRequest(
                    filesRequest,
                    chatMessage.kind.name.lowercase(),
                    chatMessage.roomUuid,
                    chatMessage.text.map { CommentRequestMapper.fromBusiness(it) },
                    SenderRequest(
                        chatMessage.sender.fullName
                    ),
                    chatMessage.payload,
                    appId,
                    chatMessage.subject,
                    chatMessage.destination?.let {
                        // A null destination stays null rather than becoming an empty
                        // DestinationRequest.
                        DestinationRequest(it.entityId, it.entityType.type)
                    },
                    chatMessage.recipients?.map {
                        // A null recipients list is passed on as null, while an empty one maps to
                        // an empty list.
                        RecipientRequest(
                            it.fullName,
                            it.email
                        )
                    }
                ).toRequest()
            )
            // A successful send stops the loop before any logging or pause.
            if (result) break

            Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $remainingRetries")

            // The limit is the same as elsewhere: four sends in total, then give up.
            if (++attempts > remainingRetries) break
            Timber.tag("RetryOnFailure").d("Waiting for ${10001 * backoffTime} second's before next retry")

            delay(backoffTime)
        }
    }

    /**
     * Sends a feedback request for one room of the given app, using the shared retry pattern.
     */
    override suspend fun requestFeedback(appId: String, roomUuid: String) {
        val backoffTime = 500L
        val remainingRetries = 3
        var attempts = 0

        while (!dialogueService.send(
                ChannelChatActionRequest.RequestFeedbackRequest(
                    appId,
                    roomUuid
                ).toRequest()
            )
        ) {
            Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $remainingRetries")

            if (++attempts > remainingRetries) break
            Timber.tag("RetryOnFailure")
                .d("Waiting for ${10001 * backoffTime} second's before next retry")

            delay(backoffTime)
        }
    }

    /**
     * Has the same structure as requestFeedback; only the request type differs.
     */
    override suspend fun requestContactInfo(appId: String, roomUuid: String) {
        val backoffTime = 500L
        val remainingRetries = 3
        var attempts = 0

        while (!dialogueService.send(
                ChannelChatActionRequest.RequestContactInfoRequest(
                    appId,
                    roomUuid
                ).toRequest()
            )
        ) {
            Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $remainingRetries")

            if (++attempts > remainingRetries) break
            Timber.tag("RetryOnFailure")
                .d("Waiting for ${10001 * backoffTime} second's before next retry")

            delay(backoffTime)
        }
    }

    /**
     * Sends the read payload in the list form, tagged with the read-message Type text.
     */
    override suspend fun readMessage(request: ReadChatMessagePayload) {
        val backoffTime = 500L
        val remainingRetries = 3
        var attempts = 0

        while (!dialogueService.send(
                listOf(
                    Type.READ_CHAT_MESSAGE.text,
                    request
                )
            )
        ) {
            Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $remainingRetries")
            // When retries run out, the method simply returns; nothing is thrown and the read
            // payload is not sent again.
            if (++attempts > remainingRetries) break
            Timber.tag("RetryOnFailure")
                .d("Waiting for ${10001 * backoffTime} second's before next retry")

            delay(backoffTime)
        }
    }
}
