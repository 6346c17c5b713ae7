/*
 * Gson request body describing one file by id, MIME type and title; every field is nullable.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

import com.google.gson.annotations.SerializedName

data class FileRequest(

	@field:SerializedName("file_id")
	val fileId: String?,

	@field:SerializedName("mimetype")
	val mimeType: String?,

	@field:SerializedName("title")
	val title: String?
)
