package com.dortevel.android.domain.entities.dialogue.chat

import com.dortevel.android.domain.entities.comments.Comment

/**
 * Not a data class: equality is by identity, not field values.
 */
class ChannelChatContactInfo(
	val roomUuid: String,
	val email: String?,
	val name: String?,
	val phone: String?,
	val text: List<Comment>?
)
