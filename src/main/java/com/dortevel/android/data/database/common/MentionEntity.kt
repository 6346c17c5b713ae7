/*
 * Persists a mention keyed by its nullable numeric id.
 */
package com.dortevel.android.data.database.common

import com.dortevel.android.data.network.io.dto.notifications.Mention
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MentionEntity : RealmObject() {

    @PrimaryKey
    var id: Int? = null
    var login: String? = null

    companion object {
        /**
         * A null DTO returns null instead of an entity. A missing login is stored as "".
         */
        fun fromDto(dto: Mention?) = dto?.let {
            MentionEntity().apply {
                id = dto.id
                login = dto.login ?: ""
            }
        }
    }
}
