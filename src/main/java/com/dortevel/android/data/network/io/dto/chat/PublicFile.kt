/*
 * Identifies a file by its name and the id of its workspace.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName

data class PublicFile(@SerializedName("name")
                      val name: String,
                      @SerializedName("workspaceId")
                      val workspaceId: Int)
