/*
 * Gson request body that wraps the list of join entries under a single data key.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

import com.google.gson.annotations.SerializedName

data class JoinChatRoomsRequestPayload(

	@field:SerializedName("data")
	val data: List<JoinChatRoomsRequestPayloadItem>
)
