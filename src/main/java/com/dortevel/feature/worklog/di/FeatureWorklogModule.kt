/*
 * Registers a Koin module that wires the worklog feature: a dedicated Ktor HttpClient, named by
 * Qualifiers.CalendarHttpClient, feeds WorklogNetworkDataSource, which backs
 * WorklogRepositoryImpl, which GetWorklogReportsUseCase uses. Each binding is a singleton created
 * lazily on first get(). The HttpClientEngine, the TokenAccessor and the string named by
 * Qualifiers.CalendarApiUrl must come from some loaded module before the first resolution.
 */
package com.dortevel.feature.worklog.di

import co.touchlab.kermit.Logger
import com.dortevel.feature.worklog.data.datasource.WorklogNetworkDataSource
import com.dortevel.feature.worklog.data.repository.WorklogRepositoryImpl
import com.dortevel.feature.worklog.domain.repository.WorklogRepository
import com.dortevel.feature.worklog.domain.usecases.GetWorklogReportsUseCase
import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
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
import org.koin.core.qualifier.named
import org.koin.dsl.module

val featureWorklogModule = module {

    single<HttpClient>(named<Qualifiers.CalendarHttpClient>()) {
        val log = Logger.withTag("WorklogHttpClient")
        val calendarApiUrl: String = get(named<Qualifiers.CalendarApiUrl>())
        val tokenAccessor: TokenAccessor = get()
        HttpClient(get<HttpClientEngine>()) {
            // With expectSuccess set, any non-2xx response throws from the request call instead of
            // returning, so callers must handle exceptions for error statuses.
            expectSuccess = true
            install(ContentNegotiation) {
                json(
                    Json {
                        // Unknown keys in response bodies are skipped, so DTOs need to declare
                        // only the fields they read.
                        ignoreUnknownKeys = true
                        // Null properties are left out when encoding, and absent nullable fields
                        // decode as null.
                        explicitNulls = false
                    },
                )
            }
            // Typed resource requests resolve their paths against the base URL that defaultRequest
            // sets.
            install(Resources)
            Auth {
                bearer {
                    loadTokens {
                        // Tokens are read from tokenAccessor when the bearer provider first needs
                        // them. When either token is null, no tokens are loaded and requests go
                        // out without an Authorization header.
                        if (tokenAccessor.accessToken == null || tokenAccessor.refreshToken == null) return@loadTokens null
                        BearerTokens(
                            accessToken = tokenAccessor.accessToken!!,
                            refreshToken = tokenAccessor.refreshToken!!,
                        )
                    }
                }
            }
            Logging {
                logger = object : io.ktor.client.plugins.logging.Logger {
                    override fun log(message: String) {
                        log.i { message }
                    }
                }
                // ALL logs headers and bodies at info level under the WorklogHttpClient tag.
                level = LogLevel.ALL
                // Keep bearer tokens out of the request logs.
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }
            // Runs for each response and logs only the status code, at debug level.
            ResponseObserver {
                log.d { "HTTP status: ${it.status.value}" }
            }
            defaultRequest {
                url(calendarApiUrl)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                header(HttpHeaders.Accept, "application/hal+json")
            }
        }
    }

    // The qualifier is required here, because an unqualified HttpClient lookup does not match this
    // named binding.
    single { WorklogNetworkDataSource(httpClient = get(named<Qualifiers.CalendarHttpClient>())) }

    // Bound to the WorklogRepository interface, so consumers such as the use case resolve it by
    // the interface type.
    single<WorklogRepository> {
        WorklogRepositoryImpl(
            dataSource = get(),
            coroutineContext = Dispatchers.Default,
        )
    }

    single { GetWorklogReportsUseCase(repository = get()) }
}
