/*
 * Realm model of a chat event, filled from a nullable EventDto by fromDto and compared by value.
 * The raw type key is kept in _type and resolved on each read through
 * MessageCommandHelper.EventType, while equals and hashCode use the same five fields so equal
 * events hash alike.
 */
package com.dortevel.android.data.database.chat

import com.dortevel.android.data.network.io.dto.chat.EventDto
import com.dortevel.android.presentation.utils.MessageCommandHelper

import io.realm.RealmObject

open class EventRealm : RealmObject() {

    var id: Int = 0

    var data: EventDataRealm? = null

    var isRequest: Boolean = false

    var isAccepted: Boolean? = false

    var _type: String = ""

    val type: MessageCommandHelper.EventType?
        get() = MessageCommandHelper.EventType.getEventTypeByKey(_type)


    companion object {
        // A null dto yields an event with all defaults: id 0, empty type, no data, not a request.
        fun fromDto(dto: EventDto?): EventRealm {
            return EventRealm().apply {
                dto?.let {
                    id = it.id
                    _type = it.type ?: ""
                    data = it.data?.let { eventDataDto -> EventDataRealm.fromDto(eventDataDto) }
                    isRequest = it.isRequest ?: false
                    isAccepted = it.isAccepted
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        other as EventRealm
        return id == other.id && type == other.type
                && data == other.data
                && isRequest == other.isRequest && isAccepted == other.isAccepted
    }

    override fun hashCode(): Int {
        // Each field folds in with multiplier 31, and a null part counts as 0.
        return (((id * 31 + (type?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)) * 31 + isRequest.hashCode()) * 31 + (isAccepted?.hashCode()
                ?: 0)
    }
}
