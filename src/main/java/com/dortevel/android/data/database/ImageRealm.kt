/*
 * Stores an image record in Realm, built from ImageDtoWithUrl. Equality and hashing look only at
 * id and url, so two images that differ only in name count as equal.
 */
package com.dortevel.android.data.database

import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl
import io.realm.RealmObject

open class ImageRealm : RealmObject() {

    var name: String = ""

    var url: String = ""

    var id: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        val entity = other as ImageRealm
        return id == entity.id
                && url == entity.url
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + url.hashCode()
        return result
    }

    companion object {

        fun fromDto(dto: ImageDtoWithUrl) = ImageRealm().apply {
            // A missing or non-numeric id, such as "abc", becomes 0.
            id = dto.id?.toIntOrNull() ?: 0
            name = dto.name.orEmpty()
            url = dto.url?.replace("http://", "https://").orEmpty()
        }
    }
}
