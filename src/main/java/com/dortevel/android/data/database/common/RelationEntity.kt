/*
 * Stores a related record as a Realm object keyed by id; fromDto copies id and name from a
 * RelationDTO and converts the avatar through ImageEntity.map.
 */
package com.dortevel.android.data.database.common

import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.common.RelationDTO
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RelationEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var avatarFile: ImageEntity? = null

    companion object {
        fun fromDto(dto: RelationDTO): RelationEntity = RelationEntity().also { entity ->
            entity.id = dto.id
            entity.name = dto.name
            // Unlike the contact mappers, this passes a fixed base address as the second argument
            // to ImageEntity.map.
            entity.avatarFile = ImageEntity.map(dto.avatarFile, "https://api.app-backend.example/")
        }
    }
}
