/*
 * Gson request body carrying a recipient's full name and email, both nullable.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

import com.google.gson.annotations.SerializedName

data class RecipientRequest(

	@field:SerializedName("fullName")
	val fullName: String?,

	@field:SerializedName("email")
	val email: String?,

)
