package com.dortevel.feature.orders.create.di

import com.dortevel.feature.auth.data.io.TokenRefreshRequest
import com.dortevel.feature.auth.data.io.TokenRefreshResource
import com.dortevel.feature.auth.data.io.TokenRefreshResponse
import com.dortevel.feature.auth.data.mapper.TokenRefreshMapper
import com.dortevel.specification.api.accessor.TokenAccessor
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

/**
 * Token-based authentication configuration for [Auth] plugin.
 * Handles automatic token refresh on 401 responses.
 *
 * Tokens are read from [TokenAccessor]; when either token is not stored,
 * no tokens are loaded.
 */
@Suppress("DEPRECATION")
internal fun tokenAuthConfig(tokenAccessor: TokenAccessor): Auth.() -> Unit = {
    bearer {
        loadTokens {
            val access = tokenAccessor.accessToken
            val refresh = tokenAccessor.refreshToken
            if (access == null || refresh == null) return@loadTokens null
            BearerTokens(access!!, refresh!!)
        }
        refreshTokens {
            val refreshToken = tokenAccessor.refreshToken ?: return@refreshTokens null
            val response = client.post(TokenRefreshResource()) {
                // A 401 on the refresh call itself fails the request instead of refreshing again.
                markAsRefreshTokenRequest()
                setBody(TokenRefreshRequest(refreshToken))
            }
            val dto = response.body<TokenRefreshResponse>()
            val pair = TokenRefreshMapper.fromDto(dto)
            tokenAccessor.accessToken = pair.accessToken
            tokenAccessor.refreshToken = pair.refreshToken
            BearerTokens(pair.accessToken, pair.refreshToken)
        }
    }
}
