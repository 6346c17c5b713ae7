/*
 * Converts a deserialized refresh reply into the domain token pair entity.
 */
package com.dortevel.feature.auth.data.mapper

import com.dortevel.feature.auth.data.io.TokenRefreshResponse
import com.dortevel.specification.common.Mapper
import com.dortevel.specification.domain.entity.TokenObtainPair

object TokenRefreshMapper : Mapper<TokenObtainPair, TokenRefreshResponse>() {
    /**
     * Passes the access token first and the refresh token second, by position.
     */
    override fun fromDto(dto: TokenRefreshResponse) = TokenObtainPair(dto.accessToken, dto.refreshToken)
}
