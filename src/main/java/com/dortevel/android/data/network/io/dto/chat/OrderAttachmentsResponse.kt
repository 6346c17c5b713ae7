/*
 * Holds an order's attached file list together with a boolean read from the JSON "file" key.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse

data class OrderAttachmentsResponse(@SerializedName("file")
                                    val isAccepted: Boolean,
                                    @SerializedName("fileList")
                                    val fileList: List<FileResponse>
)
