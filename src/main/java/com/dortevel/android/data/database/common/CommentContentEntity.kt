/*
 * Stores one part of a notification comment (text, link and an optional mention) under a string
 * key that getRandomId generates when the object is constructed, not one taken from the DTO.
 */
package com.dortevel.android.data.database.common

import com.dortevel.android.data.network.io.dto.notifications.Comment
import com.dortevel.utils.getRandomId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentContentEntity : RealmObject() {
    @PrimaryKey
    var id: String = getRandomId()
    var text: String? = null
    var link: String? = null
    var mention: MentionEntity? = null

    companion object {
        fun fromDto(dto: Comment) = CommentContentEntity().apply {
            text = dto.text
            link = dto.link
            // Only mentions that carry an id are stored
            mention = run {
                val mentionId = dto.mention?.id
                // A mention with a null id is dropped. For example, a mention with login "x" and
                // no id stores null here.
                if (dto.mention != null && mentionId != null) {
                    MentionEntity.fromDto(dto.mention)
                } else {
                    null
                }
            }
        }
    }
}
