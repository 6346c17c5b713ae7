/*
 * Stores a task tag as a Realm object keyed by id. It is built from a network TagDTO through map
 * and derives a translucent background color string from its color.
 */
package com.dortevel.android.data.database.tasks

import com.dortevel.android.data.network.io.dto.tasks.TagDTO

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TagEntity(
    @PrimaryKey var id: Int = 0,
    var name: String = "",
    var taskId: Int? = null,
    var color: String = "#35BF5B",
    var isLocal: Boolean = false
) : RealmObject() {
    // Tag color with an ARGB alpha of 0x1A (about 10% opacity)
    val backgroundColor get() = "#1A${color.replace("#", "")}"

    companion object{
        /**
         * Copies id, name and color from the DTO. isLocal stays false, and taskId stays null
         * unless one is passed.
         */
        fun map(dto: TagDTO, taskId: Int? = null): TagEntity{
            return TagEntity(dto.id, dto.name, taskId, dto.color)
        }
    }
}
