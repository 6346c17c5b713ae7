/*
 * Refreshes a session by handing the refresh token straight to the auth repository and returning
 * the new token pair it produces.
 */
package com.dortevel.feature.auth.domain.usecase

import com.dortevel.specification.domain.entity.TokenObtainPair
import com.dortevel.specification.domain.repository.AuthRepository

class RefreshTokenUseCase(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(refreshToken: String): TokenObtainPair{
        return repository.refreshToken(refreshToken)
    }
}
