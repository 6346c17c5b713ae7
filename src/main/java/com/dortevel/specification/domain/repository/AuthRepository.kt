/*
 * Declares one suspending call that exchanges a refresh token for a TokenObtainPair.
 */
package com.dortevel.specification.domain.repository

import com.dortevel.specification.domain.entity.TokenObtainPair

interface AuthRepository {
    suspend fun refreshToken(refreshToken: String): TokenObtainPair
}
