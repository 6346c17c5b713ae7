/*
 * Gson request body carrying only a sender's nullable full name.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

import com.google.gson.annotations.SerializedName

data class SenderRequest(

	@field:SerializedName("fullName")
	val fullName: String?,

)
