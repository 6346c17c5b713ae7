/*
 * Links a chat id to optional matched comments and a message uuid, both mutable and null by
 * default.
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.domain.entities.comments.Comment

import java.io.Serializable

data class SearchChatByMessagePreview(
    val id: Int,
    var text: List<Comment>? = null,
    var messageUuid: String? = null
) : Serializable
