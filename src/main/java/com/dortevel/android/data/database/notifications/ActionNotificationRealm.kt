/*
 * Holds an action notification as a Realm object, filled from its DTO by fromDto. A null type
 * becomes "", and a null initiator or assignee becomes 0. isAccepted, isRecreated and respondedAt
 * keep DTO nulls.
 */
package com.dortevel.android.data.database.notifications

import com.dortevel.android.data.network.io.dto.notifications.ActionNotificationDto

import io.realm.RealmObject

import java.util.Date

open class ActionNotificationRealm : RealmObject() {

    companion object {
        fun fromDto(dto: ActionNotificationDto) = ActionNotificationRealm().apply {
            id = dto.id
            type = dto.type ?: ""
            // Nested data is converted only when present and otherwise stays null.
            data = dto.data?.let { DataNotificationRealm.fromDto(it) }
            isAccepted = dto.isAccepted
            isRecreated = dto.isRecreated
            respondedAt = dto.respondedAt
            initiator = dto.initiator ?: 0
            assignee = dto.assignee ?: 0
        }
    }

    var id: Int = 0
    var type: String = ""
    var data: DataNotificationRealm? = null
    var isAccepted: Boolean? = null
    var isRecreated: Boolean? = null
    var respondedAt: Date? = null
    var initiator: Int = 0
    var assignee: Int = 0
}
