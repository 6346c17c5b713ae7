/*
 * Wraps a Scarlet message adapter so that every message it decodes or encodes is also written to
 * Timber's debug log, while the inner adapter does the actual conversion. The nested Factory wraps
 * each adapter that the given factory creates, so logging covers every type that factory serves.
 */
package com.dortevel.android.core.logger

import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import timber.log.Timber
import java.lang.reflect.Type

/**
 * Обёртка над MessageAdapter, логирующая входящие и исходящие сообщения через Timber.
 */
class TimberLoggingMessageAdapter<T>(private val messageAdapter: MessageAdapter<T>) : MessageAdapter<T> {

    override fun fromMessage(message: Message): T {
        // Logs the raw frame before decoding, so it appears even if the inner adapter throws.
        Timber.d("RECEIVE <-- ${asString(message)}")
        return messageAdapter.fromMessage(message)
    }

    override fun toMessage(data: T): Message {
        // Encodes first, so the logged text is exactly the outgoing message.
        val message = messageAdapter.toMessage(data)
        Timber.d("SEND --> ${asString(message)}")
        return message
    }

    private fun asString(message: Message): String {
        return when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> message.value.toString()
        }
    }

    class Factory(private val factory: MessageAdapter.Factory) : MessageAdapter.Factory {

        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            return TimberLoggingMessageAdapter(factory.create(type, annotations))
        }
    }
}
