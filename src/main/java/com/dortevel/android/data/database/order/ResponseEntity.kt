/*
 * Stores a chat response in Realm, keyed by id, with its event, text and attached files; map turns
 * a ResponseDto into this entity, converting the nested event and file DTOs along the way.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.database.chat.EventRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.chat.ResponseDto
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResponseEntity : RealmObject() {

    @PrimaryKey
    var id: Int? = null
    var event: EventRealm? = null
    var content: String? = null
    var fileList: RealmList<StorageFileEntity> = RealmList()

    init {
        id = 0
        fileList = RealmList()
    }

    companion object {
        /**
         * A null dto yields a blank entity with id 0 and an empty file list, so map never returns
         * null.
         */
        fun map(dto: ResponseDto?): ResponseEntity = if (dto != null) {
            ResponseEntity().apply {
                id = dto.id
                event = EventRealm.fromDto(dto.event)
                content = dto.content ?: ""
                dto.fileList?.map { StorageFileEntity.fromDto(it) }?.let { fileList.addAll(it) }
            }
        } else {
            ResponseEntity()
        }
    }
}
