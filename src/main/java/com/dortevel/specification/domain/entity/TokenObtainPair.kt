package com.dortevel.specification.domain.entity

/**
 * The access and refresh tokens the server issues together.
 */
data class TokenObtainPair(
    val accessToken: String,
    val refreshToken: String
)
