package com.dortevel.feature.calendar.data.io.response

import com.dortevel.specification.data.response.AvatarFileResponse
import kotlinx.serialization.Serializable

/**
 * An employee as the calendar records give it. Only id is required; every other field may be
 * null.
 */
@Serializable
data class EmployeeResponse(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val phone: String?,
    val email: String?,
    val position: String?,
    val avatarFile: AvatarFileResponse?,
)
