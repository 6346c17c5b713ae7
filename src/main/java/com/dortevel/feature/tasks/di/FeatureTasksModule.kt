/*
 * Wires the tasks feature into Koin as a chain of singletons. One Ktor client, registered under
 * the calendar client qualifier, carries the base URL, JSON settings, bearer auth and logging. It
 * feeds the network data source, which feeds the repository, which feeds the expiring-tasks use
 * case, so all consumers share one client and one repository. Resolving the client needs Koin to
 * provide the API URL string, an engine and a TokenAccessor.
 */
package com.dortevel.feature.tasks.di

import co.touchlab.kermit.Logger
import com.dortevel.feature.tasks.data.datasource.TasksNetworkDataSource
import com.dortevel.feature.tasks.data.repository.TasksRepositoryImpl
import com.dortevel.feature.tasks.domain.repository.TasksRepository
import com.dortevel.feature.tasks.domain.usecases.GetExpiringTasksUseCase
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
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

public val featureTasksModule: Module = module {

    single<HttpClient>(qualifier = named<Qualifiers.CalendarHttpClient>()) {
        val logger = Logger.withTag("TasksHttpClient")
        val url = get<String>(named<Qualifiers.CalendarApiUrl>())
        val tokenAccessor = get<TokenAccessor>()
        HttpClient(get<HttpClientEngine>()) {
            // Non-2xx responses throw instead of being returned, so callers must handle
            // exceptions.
            expectSuccess = true
            install(ContentNegotiation) {
                json(Json {
                    // Response fields that the DTOs don't declare are skipped instead of failing
                    // decoding, and with explicitNulls off, null properties are left out when
                    // encoding.
                    ignoreUnknownKeys = true
                    explicitNulls = false
                })
            }
            install(Resources)
            Auth {
                bearer {
                    // Tokens are read from the accessor when Ktor loads them, not when the client
                    // is built.
                    this@bearer.loadTokens {
                        // Returning null means no Authorization header is sent until the accessor
                        // holds both tokens.
                        if (tokenAccessor.accessToken == null || tokenAccessor.refreshToken == null) return@loadTokens null
                        BearerTokens(tokenAccessor.accessToken!!, tokenAccessor.refreshToken!!)
                    }
                }
            }
            Logging {
                this.logger = object : io.ktor.client.plugins.logging.Logger {
                    override fun log(message: String) {
                        logger.i { message }
                    }
                }
                this.level = LogLevel.ALL
                // At LogLevel.ALL the bearer token would be printed, so the Authorization header
                // value is masked.
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }
            ResponseObserver { response ->
                logger.d { "HTTP status: ${response.status.value}" }
            }
            defaultRequest {
                // The base URL is read once, when the client is created, from the named string
                // binding.
                this@defaultRequest.url(url)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                header(HttpHeaders.Accept, "application/hal+json")
            }
        }
    }

    // The qualifier selects this calendar client rather than any unqualified HttpClient binding.
    single { TasksNetworkDataSource(get<HttpClient>(named<Qualifiers.CalendarHttpClient>())) }
    single<TasksRepository> { TasksRepositoryImpl(get<TasksNetworkDataSource>(), Dispatchers.Default) }
    single { GetExpiringTasksUseCase(get<TasksRepository>()) }
}
