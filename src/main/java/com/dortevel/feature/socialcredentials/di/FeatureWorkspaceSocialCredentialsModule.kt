/*
 * Registers with Koin the chain behind workspace social credentials: an authenticated JSON HTTP
 * client, a data source that wraps it, a repository, and use cases built on that repository. Koin
 * builds each binding when it is first requested. The client needs an engine, a TokenAccessor and
 * a String registered under the WSCApiUrl qualifier elsewhere in the graph. GetWSCUseCase is
 * shared as a single, while AddWSCUseCase and RemoveWSCUseCase are created anew on each lookup.
 */
package com.dortevel.feature.socialcredentials.di

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.dortevel.feature.socialcredentials.data.datasource.WSCDataSource
import com.dortevel.feature.socialcredentials.data.repository.WSCRepositoryImpl
import com.dortevel.feature.socialcredentials.domain.usecase.AddWSCUseCase
import com.dortevel.feature.socialcredentials.domain.usecase.GetWSCUseCase
import com.dortevel.feature.socialcredentials.domain.usecase.RemoveWSCUseCase
import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.repository.WorkspaceSocialCredentialsRepository
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

val featureWorkspaceSocialCredentialsModule =
    module {

        single<HttpClient>(qualifier = TypeQualifier(Qualifiers.WSCApiUrl::class)) {
            val kermitLogger = Logger.withTag("WSCHttpClient")
            // The same qualifier names both this String and the client; Koin keys bindings by type
            // plus qualifier, so the two do not collide.
            val apiUrl: String = get(qualifier = TypeQualifier(Qualifiers.WSCApiUrl::class))
            val tokenAccessor = get<TokenAccessor>()
            HttpClient(engine = get()) {
                // Any non-2xx response throws a Ktor ResponseException instead of being returned
                // to the caller.
                expectSuccess = true

                install(ContentNegotiation) {
                    json(
                        Json {
                            // Extra fields sent by the server are skipped rather than failing
                            // decoding.
                            ignoreUnknownKeys = true
                            // When encoding, null properties are left out of the JSON instead of
                            // being written as null.
                            explicitNulls = false
                        },
                    )
                }

                install(Resources)

                install(Auth) {
                    bearer {
                        loadTokens {
                            // Sends no bearer header when no access token is stored; otherwise the
                            // stored tokens are passed to the Auth plugin.
                            val accessToken = tokenAccessor.accessToken
                            if (accessToken == null) {
                                null
                            } else {
                                // Without a stored refresh token, an empty string is passed in its
                                // place.
                                BearerTokens(accessToken, tokenAccessor.refreshToken ?: "")
                            }
                        }
                    }
                }

                install(Logging) {
                    logger = object : io.ktor.client.plugins.logging.Logger {
                        override fun log(message: String) {
                            // Kermit's raw log call is used here, so the minimum severity is
                            // checked first and Info messages are emitted only when that level is
                            // enabled.
                            if (kermitLogger.config.minSeverity <= Severity.Info) {
                                kermitLogger.log(Severity.Info, kermitLogger.tag, null, message)
                            }
                        }
                    }
                    // HEADERS records request and response lines and headers but not bodies.
                    level = LogLevel.HEADERS
                    // The Authorization value is masked so bearer tokens never reach the logs.
                    sanitizeHeader { header -> header == HttpHeaders.Authorization }
                }

                // Logs each response's status code at Debug level.
                ResponseObserver {
                    if (kermitLogger.config.minSeverity <= Severity.Debug) {
                        kermitLogger.log(Severity.Debug, kermitLogger.tag, null, "HTTP status: ${it.status.value}")
                    }
                }

                // Relative request paths resolve against apiUrl.
                defaultRequest {
                    url(apiUrl)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    header(HttpHeaders.Accept, "application/hal+json")
                }
            }
        }

        single<WSCDataSource> {
            // Koin resolves this by the requested HttpClient type, so the data source receives the
            // qualified client, not the URL string.
            WSCDataSource(get(qualifier = TypeQualifier(Qualifiers.WSCApiUrl::class)))
        }

        single<WorkspaceSocialCredentialsRepository> {
            WSCRepositoryImpl(
                dataSource = get(),
                coroutineContext = Dispatchers.Default,
            )
        }

        single<GetWSCUseCase> {
            GetWSCUseCase(repository = get<WorkspaceSocialCredentialsRepository>())
        }

        factory<AddWSCUseCase> {
            AddWSCUseCase(repository = get<WorkspaceSocialCredentialsRepository>())
        }

        factory<RemoveWSCUseCase> {
            RemoveWSCUseCase(repository = get<WorkspaceSocialCredentialsRepository>())
        }
    }
