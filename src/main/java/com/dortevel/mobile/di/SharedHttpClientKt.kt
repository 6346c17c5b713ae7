/*
 * Registers with Koin one shared Ktor HttpClient under the CoreModule qualifier, built from the
 * injected engine, token accessor and auth API URL. Requests default to that base URL with a JSON
 * content type, non-success statuses throw, and JSON decoding tolerates unknown keys. Bearer auth
 * reads tokens from the accessor and refreshes them through AuthRepository, which is resolved
 * lazily.
 */
package com.dortevel.mobile.di

import co.touchlab.kermit.Logger
import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.repository.AuthRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Core module for the application.
 */
val coreModule =
	module {
		single(qualifier = named<Qualifiers.CoreModule>()) {
			val logger = Logger.withTag("")

			val tokenAccessor = get<TokenAccessor>()
			// Resolved at the first refresh: AuthRepository's data source is this very client.
			val authRepository by lazy { get<AuthRepository>() }
			val apiUrl = get<String>(named<Qualifiers.AuthApiUrl>())
			val engine = get<HttpClientEngine>()

			HttpClient(engine = engine) {
				expectSuccess = true
				install(ContentNegotiation) {
					json(
						Json {
							ignoreUnknownKeys = true
							// Absent fields decode as null, and null properties are left out when
							// encoding.
							explicitNulls = false
						},
					)
				}
				install(Resources)
				Auth {
					bearer {
						loadTokens {
							// Both tokens must be non-empty; otherwise no bearer tokens are
							// loaded.
							if (tokenAccessor.accessToken.isNullOrEmpty() || tokenAccessor.refreshToken.isNullOrEmpty()) {
								return@loadTokens null
							}

							return@loadTokens BearerTokens(tokenAccessor.accessToken!!, tokenAccessor.refreshToken!!)
						}
						refreshTokens {
							// Refresh needs only the refresh token, so an empty access token does
							// not block it.
							if (tokenAccessor.refreshToken.isNullOrEmpty()) {
								return@refreshTokens null
							}

							val refreshResult = authRepository.refreshToken(tokenAccessor.refreshToken!!)
							return@refreshTokens BearerTokens(refreshResult.accessToken, refreshResult.refreshToken)
						}
					}
				}
				Logging {
					this.logger =
						object : io.ktor.client.plugins.logging.Logger {
							override fun log(message: String) {
								// Ktor's log lines go to the Kermit logger at info level, under an
								// empty tag.
								logger.i { message }
							}
						}
					level = io.ktor.client.plugins.logging.LogLevel.INFO
				}
				// Logs each response's numeric status code at debug level.
				ResponseObserver { response ->
					logger.d { "HTTP status: ${response.status.value}" }
				}
				defaultRequest {
					// The base URL must end with a slash; resource paths such as "v1/jwt/refresh/"
					// are resolved beneath it.
					url(apiUrl)
					header(HttpHeaders.ContentType, ContentType.Application.Json)
				}
			}
		}
	}
