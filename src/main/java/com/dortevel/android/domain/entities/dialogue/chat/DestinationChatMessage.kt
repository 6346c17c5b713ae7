/*
 * Names a message's target entity: an untyped id plus its type.
 */
package com.dortevel.android.domain.entities.dialogue.chat

data class DestinationChatMessage(
        val entityId: Any,
        val entityType: DestinationChatMessageType
)
