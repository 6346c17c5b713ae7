/*
 * Realm model of an event payload, filled from an EventDataDto by fromDto, which copies the public
 * file's name and workspace id into a new PublicFileRealm.
 */
package com.dortevel.android.data.database.chat

import com.dortevel.android.data.network.io.dto.chat.EventDataDto

import io.realm.RealmObject

open class EventDataRealm : RealmObject() {

    var publicFile: PublicFileRealm? = null

    var price: String = ""

    var priceType: String = ""


    companion object {
        fun fromDto(dto: EventDataDto): EventDataRealm {
            return EventDataRealm().apply {
                publicFile = dto.publicFile?.let { PublicFileRealm(name = it.name, workspaceId = it.workspaceId) }
                // A null price becomes an empty string.
                price = dto.price ?: ""
            }
        }
    }
}
