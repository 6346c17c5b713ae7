/*
 * Holds the compact form of a contact that other responses nest, with name parts, avatar, position
 * and contact details read from JSON.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.AvatarFileResponse

/**
 * Every field except id is nullable, so callers must handle a missing name part, avatar or phone
 * verification flag.
 */
data class ContactShortResponse (
    @SerializedName("id") val id: Int,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("avatarFile") val avatarFile: AvatarFileResponse?,
    @SerializedName("position") val position: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("isPhoneVerified") val isPhoneVerified: Boolean?,
)
