/*
 * Stores a notification's workspace, employee and transfer-target ids as a Realm object. fromDto
 * turns each null DTO id into 0, so a missing id reads the same as 0.
 */
package com.dortevel.android.data.database.notifications

import com.dortevel.android.data.network.io.dto.notifications.DataDto

import io.realm.RealmObject

open class DataNotificationRealm : RealmObject() {

    companion object {
        fun fromDto(dto: DataDto) = DataNotificationRealm().apply {
            workspaceId = dto.workspaceId ?: 0
            employeeId = dto.employeeId ?: 0
            transferToId = dto.transferToId ?: 0
        }
    }

    var workspaceId: Int = 0
    var employeeId: Int = 0
    var transferToId: Int = 0
}
