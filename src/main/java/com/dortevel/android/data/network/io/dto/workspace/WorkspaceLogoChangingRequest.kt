/*
 * Request body that carries the new workspace logo file under the JSON key "logo_file"; the file
 * may be null.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileDto

data class WorkspaceLogoChangingRequest(
    @SerializedName("logo_file") val logoFile: FileDto?,
)
