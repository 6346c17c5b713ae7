package com.dortevel.specification.data.order.io.response.responsible

import com.dortevel.specification.data.response.AvatarFileResponse
import kotlinx.serialization.Serializable

/**
 * Decoded response for an order's responsible person; no property has a default, so every key is
 * required, and only middleName, email and avatarFileResponse accept null.
 */
@Serializable
data class ResponsibleResponse(
    val id: Int, // Id ответственного
    val phone: String, // Телефон ответственного
    val firstName: String, // Имя ответственного
    val lastName: String, // Фамилия ответственного
    val middleName: String?, // Отчество ответственного
    val email: String?, // Email ответственного
    val position: String, // Должность ответственного
    val avatarFileResponse: AvatarFileResponse?, // Аватар ответственного
)
