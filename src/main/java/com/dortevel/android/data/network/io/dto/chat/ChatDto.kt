/*
 * Maps one chat from JSON through Gson, binding each property to its key with @SerializedName and
 * nesting the last message and counterpart user.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean
import java.util.Date

/**
 * Only id is non-nullable, so every other key may be missing or null in the payload.
 */
data class ChatDto(

	@SerializedName("id")
	val id: Int,

	@SerializedName("orderId")
	val orderId: Int?,

	@SerializedName("createdAt")
	val createdAt: Date?,

	@SerializedName("updatedAt")
	val updatedAt: Date?,

	@SerializedName("messageLast")
	val messageLast: MessageDto?,

	@SerializedName("counterpart")
	val counterpart: UserBean?
)
