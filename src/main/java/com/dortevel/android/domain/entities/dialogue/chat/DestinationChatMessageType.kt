/*
 * Lists the entity types a message can target, with their strings.
 */
package com.dortevel.android.domain.entities.dialogue.chat

enum class DestinationChatMessageType(val type: String) {
    CONTACT("contact"),
    ORDER("order"),
    TASK("task"),
    IDEA("idea")
}
