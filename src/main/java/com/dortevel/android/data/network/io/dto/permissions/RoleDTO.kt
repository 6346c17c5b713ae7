/*
 * Describes one role by its codename, with nullable flags telling whether it is held directly or
 * derived.
 */
package com.dortevel.android.data.network.io.dto.permissions

import com.google.gson.annotations.SerializedName

data class RoleDTO(
    @SerializedName("codename")
    val codename: String,
    @SerializedName("hasDirect")
    val hasDirect: Boolean?,
    @SerializedName("hasDerived")
    val hasDerived: Boolean?,
)
