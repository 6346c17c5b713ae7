/*
 * Gson request body with a required accept flag and an optional withExtendPerms flag that stays
 * null unless the caller sets it.
 */
package com.dortevel.android.data.network.io.dto.actions

import com.google.gson.annotations.SerializedName

data class AcceptRequest(
    @SerializedName("accept") var accept: Boolean,
    @SerializedName("withExtendPerms") var withExtendPerms: Boolean? = null
)
