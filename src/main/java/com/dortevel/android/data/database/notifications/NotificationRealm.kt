/*
 * Realm record of one notification, built from a NotificationDto by fromDto, which hands nested
 * sender, action, info and content items to their own fromDto mappers and defaults missing
 * scalars.
 */
package com.dortevel.android.data.database.notifications

import com.dortevel.android.data.database.common.ContentEntity
import com.dortevel.android.data.network.io.dto.notifications.NotificationDto
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class NotificationRealm : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var isViewed: Boolean = false
    /**
     * fromDto never sets this flag, so mapped objects keep false.
     */
    var isNewReceived: Boolean = false
    var sender: SenderNotificationRealm? = null
    var receiverId: Int = 0
    var createdAt: Date? = null
    var title: String = ""
    var content: RealmList<ContentEntity> = RealmList()
    var action: ActionNotificationRealm? = null
    var info: InfoRealm? = null
    /**
     * -1 is used when the DTO has no templateUid.
     */
    var templateUid: Int = -1

    companion object {
        fun fromDto(dto: NotificationDto) = NotificationRealm().apply {
            // The server id is kept as primary key, unlike InfoRealm's generated id.
            id = dto.id
            isViewed = dto.isViewed ?: false
            // A null nested DTO leaves the field null.
            sender = dto.sender?.let { SenderNotificationRealm.fromDto(it) }
            receiverId = dto.receiverId ?: 0
            createdAt = dto.createdAt
            title = dto.title ?: ""
            // content starts empty, so only the DTO items end up in it, and a null list adds none.
            content.addAll(dto.content?.map { ContentEntity.fromDto(it) } ?: listOf())
            action = dto.action?.let { ActionNotificationRealm.fromDto(it) }
            info = dto.info?.let { InfoRealm.fromDto(it) }
            templateUid = dto.templateUid ?: -1
        }
    }
}
