package com.dortevel.feature.auth.data.datasource

import com.dortevel.feature.auth.data.datasource.resource.AuthGoogleOauthResource
import com.dortevel.feature.auth.data.datasource.resource.AuthLinkedSocialsResource
import com.dortevel.feature.auth.data.io.AuthorizationCodePayload
import com.dortevel.feature.auth.data.io.TokenRefreshRequest
import com.dortevel.feature.auth.data.io.TokenRefreshResource
import com.dortevel.feature.auth.data.io.TokenRefreshResponse
import com.dortevel.feature.auth.data.mapper.TokenRefreshMapper
import com.dortevel.specification.domain.entity.TokenObtainPair
import com.dortevel.specification.domain.entity.WorkspaceSocialCredentials
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Resource-based get/post calls need the Ktor Resources plugin installed on this client.
 */
class AuthDataSource(
    private val httpClient: HttpClient
) {
    suspend fun refreshToken(refreshToken: String): TokenObtainPair {
        val response = httpClient.post(TokenRefreshResource()) {
            // Marked as the refresh call (as markAsRefreshTokenRequest does), so a 401 on it fails
            // instead of starting a refresh inside the one that runs it.
            attributes.put(Auth.AuthCircuitBreaker, Unit)
            setBody(TokenRefreshRequest(refreshToken))
        }.body<TokenRefreshResponse>()
        return TokenRefreshMapper.fromDto(response)
    }

    // The flow only performs the request; it emits no values.
    suspend fun postOauthAuthorizationCode(code: String): Flow<List<WorkspaceSocialCredentials>> =
        flow {
            // Flow is cold, so this POST is sent only when a collector runs it, and again on each
            // collection. HTTP or parsing failures surface to the collector.
            httpClient.post(AuthGoogleOauthResource()) {
                setBody(AuthorizationCodePayload(code))
            }.body<TokenRefreshResponse>()
        }

    // The flow only performs the request; it emits no values.
    suspend fun getLinkedSocials(): Flow<List<WorkspaceSocialCredentials>> =
        flow {
            // Same cold-flow rule: the GET is sent only on collection.
            httpClient.get(AuthLinkedSocialsResource()).body<TokenRefreshResponse>()
        }
}
