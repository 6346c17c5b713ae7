/*
 * Holds image file metadata in Realm as non-null strings. Both map overloads accept a nullable DTO
 * and fall back to empty strings, so a null DTO yields an entity with every field empty; each
 * overload rewrites "http" to "https" in the URL.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.network.io.dto.common.AvatarFileResponse
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl
import io.realm.RealmObject

open class ImageEntity(
    var contentType: String = "",
    var id: String = "",
    var name: String = "",
    var size: String = "",
    var url: String = ""
) : RealmObject() {

    companion object {
        fun map(dto: AvatarFileResponse?): ImageEntity {
            return ImageEntity(
                contentType = dto?.contentType ?: "",
                id = dto?.id ?: "",
                name = dto?.name ?: "",
                size = dto?.size ?: "",
                url = dto?.url?.replace("http", "https") ?: ""
            )
        }

        fun map(dto: ImageDtoWithUrl?, baseImageUrl: String? = null): ImageEntity {
            return ImageEntity(
                contentType = dto?.contentType ?: "",
                id = dto?.id ?: "",
                name = dto?.name ?: "",
                size = dto?.size ?: "",
                url = if (baseImageUrl != null) {
                    // When a base is given, it is prepended to the rewritten URL; otherwise the
                    // rewritten URL alone is stored.
                    baseImageUrl + dto?.url?.replace("http", "https")
                } else {
                    dto?.url?.replace("http", "https") ?: ""
                }
            )
        }
    }
}
