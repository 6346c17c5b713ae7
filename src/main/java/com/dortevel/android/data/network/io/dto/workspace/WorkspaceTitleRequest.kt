package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

/**
 * A workspace created from its title alone, without a verified company.
 */
class WorkspaceTitleRequest {
    @SerializedName("title")
    var title: String? = null
}
