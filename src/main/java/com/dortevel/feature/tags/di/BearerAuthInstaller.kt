package com.dortevel.feature.tags.di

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
import io.ktor.client.request.url

/**
 * Wires the ktor Bearer auth plugin using [TokenAccessor] for token storage;
 * token refresh calls go through the client that triggered the refresh.
 *
 * @param tokenAccessor storage for access and refresh tokens.
 * @param defaultApiUrl the API base URL (must end with '/').
 */
internal class BearerAuthInstaller(
    private val tokenAccessor: TokenAccessor,
    private val defaultApiUrl: String,
) : (Auth) -> Unit {

    override fun invoke(auth: Auth) {
        auth.bearer {
            loadTokens {
                if (tokenAccessor.accessToken == null || tokenAccessor.refreshToken == null) {
                    // Without both tokens, requests go out without an Authorization header.
                    null
                } else {
                    BearerTokens(tokenAccessor.accessToken!!, tokenAccessor.refreshToken!!)
                }
            }
            refreshTokens {
                // Returning null means no retry, so the 401 reaches the caller.
                if (tokenAccessor.refreshToken == null) return@refreshTokens null
                val dto =
                    client
                        .post(TokenRefreshResource()) {
                            // The base URL must end with '/'. For example, ".../api/" becomes
                            // ".../api/v1/jwt/refresh/". LoggingConfigurer filters on this same
                            // suffix.
                            url(defaultApiUrl + "v1/jwt/refresh/")
                            // A 401 on the refresh call itself reaches the caller instead of
                            // starting another refresh.
                            markAsRefreshTokenRequest()
                            setBody(
                                TokenRefreshRequest(tokenAccessor.refreshToken!!),
                            )
                        }.body<TokenRefreshResponse>()
                val refreshed = TokenRefreshMapper.fromDto(dto)
                // Storing the new pair keeps it for later loadTokens calls and for other clients
                // sharing this accessor.
                tokenAccessor.accessToken = refreshed.accessToken
                tokenAccessor.refreshToken = refreshed.refreshToken
                BearerTokens(refreshed.accessToken, refreshed.refreshToken)
            }
        }
    }
}
