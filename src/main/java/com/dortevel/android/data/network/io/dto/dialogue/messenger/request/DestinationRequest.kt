/*
 * Gson request body naming a destination entity; entityId is typed Any, so its JSON form follows
 * the runtime value passed.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

import com.google.gson.annotations.SerializedName

data class DestinationRequest(

	@field:SerializedName("entity_id")
	val entityId: Any?,

	@field:SerializedName("entity_type")
	val entityType: String?
)
