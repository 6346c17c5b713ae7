/*
 * Persists notification content text under a generated string key. fromDto stores a missing text
 * as an empty string.
 */
package com.dortevel.android.data.database.common

import com.dortevel.android.data.network.io.dto.notifications.Content
import com.dortevel.utils.getRandomId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContentEntity : RealmObject() {
    @PrimaryKey
    var id: String = getRandomId()
    var text: String = ""

    companion object {
        fun fromDto(dto: Content) = ContentEntity().apply {
            text = dto.text ?: ""
        }
    }

}
