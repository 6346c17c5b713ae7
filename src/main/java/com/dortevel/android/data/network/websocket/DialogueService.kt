/*
 * Declares a Scarlet WebSocket API: observeEvents exposes connection events as a coroutine
 * channel, and send pushes a nullable list payload and returns a Boolean.
 */
package com.dortevel.android.data.network.websocket

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.channels.ReceiveChannel

interface DialogueService {

    /**
     * Receive a WebSocket [WebSocket.Event] changes.
     */
    @Receive
    fun observeEvents(): ReceiveChannel<WebSocket.Event>

    @Send
    fun send(message: List<Any>?): Boolean
}
