/*
 * Realm record of a notification's detail payload, built from an InfoDto by fromDto, which turns
 * each missing DTO value into 0 or an empty string so most stored fields stay non-null.
 */
package com.dortevel.android.data.database.notifications

import com.dortevel.android.data.network.io.dto.notifications.InfoDto
import com.dortevel.utils.getRandomId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InfoRealm : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var projectId: Int = 0
    var statusId: String = ""
    var orderId: Int = 0
    var workspaceId: Int = 0
    var taskId: Int = 0
    var entityId: Int = 0
    var entityType: String = ""
    var toEmployee: Int = 0
    var contactId: Int? = null
    var channelChatId: Int = 0
    var channelChatUid: String = ""
    var channelId: Int = 0
    var assetId: Int = 0
    var attachmentId: Int = 0
    var mimeType: String = ""

    companion object {
        fun fromDto(dto: InfoDto) = InfoRealm().apply {
            // The id comes from getRandomId, not from the DTO, so nothing in the DTO ties two
            // mappings of it to the same row.
            id = getRandomId()
            projectId = dto.projectId ?: 0
            statusId = dto.orderStatusId ?: ""
            orderId = dto.orderId ?: 0
            workspaceId = dto.workspaceId ?: 0
            // Falls back to the entity id when no task id is given
            taskId = dto.taskId ?: dto.id ?: 0
            // entityId has no fallback, so when the DTO's id and taskId are both null, taskId and
            // entityId are both 0.
            entityId = dto.id ?: 0
            entityType = dto.type ?: ""
            toEmployee = dto.toEmployee ?: 0
            // contactId alone keeps null, so a missing contact stays distinct from 0.
            contactId = dto.contactId
            channelChatId = dto.channelChatId ?: 0
            channelId = dto.channelId ?: 0
            channelChatUid = dto.channelChatUid ?: ""
            assetId = dto.assetId ?: 0
            attachmentId = dto.attachmentId ?: 0
            mimeType = dto.mimeType ?: ""
        }
    }
}
