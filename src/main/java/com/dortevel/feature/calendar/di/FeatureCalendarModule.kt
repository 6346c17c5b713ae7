/*
 * Registers the calendar feature's Koin bindings: one HTTP client set up for the calendar API,
 * plus the data source, repository and use cases built on it, each kept as a singleton. The client
 * is bound under a qualifier, so the data source gets this client rather than any other registered
 * HttpClient. View models are factories, built fresh on each injection from the parameters the
 * caller passes and dependencies resolved from the graph.
 */
package com.dortevel.feature.calendar.di

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.dortevel.feature.calendar.data.datasource.CalendarNetworkDataSource
import com.dortevel.feature.calendar.data.repository.CalendarRepositoryImpl
import com.dortevel.feature.calendar.domain.entity.CreateEventEntity
import com.dortevel.feature.calendar.domain.repository.CalendarRepository
import com.dortevel.feature.calendar.domain.usecase.GetAttendeeRecordByIdUseCase
import com.dortevel.feature.calendar.domain.usecase.GetAttendeeRecordsUseCase
import com.dortevel.feature.calendar.ui.EventCalendarViewModel
import com.dortevel.feature.calendar.ui.GoogleCalendarSyncViewModel
import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.WorkspaceEntity
import com.dortevel.specification.domain.entity.WorkspaceId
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
import org.koin.core.qualifier.named
import org.koin.dsl.module

val featureCalendarModule =
    module {
        single<HttpClient>(named<Qualifiers.CalendarHttpClient>()) {
            val logger = Logger.withTag("CalendarHttpClient")
            val apiUrl: String = get(qualifier = named<Qualifiers.CalendarApiUrl>())
            val tokenAccessor: TokenAccessor = get()
            HttpClient(engine = get()) {
                // Responses with a non-success status throw instead of being returned, so callers
                // of the data source must handle those exceptions.
                expectSuccess = true
                install(ContentNegotiation) {
                    // Unknown response fields are skipped rather than failing decoding, and null
                    // properties are left out of encoded bodies.
                    json(
                        Json {
                            ignoreUnknownKeys = true
                            explicitNulls = false
                        },
                    )
                }
                install(Resources)
                Auth {
                    bearer {
                        loadTokens {
                            // Returning null means no bearer tokens are attached, so requests go
                            // out without an Authorization header until both tokens exist.
                            if (tokenAccessor.accessToken == null || tokenAccessor.refreshToken == null) {
                                null
                            } else {
                                BearerTokens(
                                    accessToken = tokenAccessor.accessToken!!,
                                    refreshToken = tokenAccessor.refreshToken!!,
                                )
                            }
                        }
                    }
                }
                Logging {
                    this.logger =
                        object : io.ktor.client.plugins.logging.Logger {
                            override fun log(message: String) {
                                // Every Ktor log line goes through Kermit at Info, but only when
                                // the tag's minimum severity allows Info.
                                if (logger.config.minSeverity <= Severity.Info) {
                                    logger.log(Severity.Info, logger.tag, null, message)
                                }
                            }
                        }
                    // INFO logs only the method, URL and status of each request and response.
                    level = LogLevel.INFO
                }
                // This reports the status code of each response at Debug, separately from the
                // Info-level request logging above.
                ResponseObserver {
                    if (logger.config.minSeverity <= Severity.Debug) {
                        logger.log(Severity.Debug, logger.tag, null, "HTTP status: ${it.status.value}")
                    }
                }
                defaultRequest {
                    // Resource-based and relative request paths are resolved against this
                    // configured base URL.
                    url(apiUrl)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    header(HttpHeaders.Accept, "application/hal+json")
                }
            }
        }
        // The qualifier must match the one on the client binding above, or Koin cannot resolve the
        // client.
        single { CalendarNetworkDataSource(get(qualifier = named<Qualifiers.CalendarHttpClient>())) }
        // The repository is given Dispatchers.Default as the dispatcher it runs its work on.
        single<CalendarRepository> { CalendarRepositoryImpl(get(), Dispatchers.Default) }

        single { GetAttendeeRecordByIdUseCase(get()) }
        single { GetAttendeeRecordsUseCase(get()) }

        // The WorkspaceEntity must be supplied in the injection parameters, because it is looked
        // up by type.
        factory { parametersHolder ->
            GoogleCalendarSyncViewModel(parametersHolder.get<WorkspaceEntity>(), get(), get())
        }
        // WorkspaceId and String are looked up by type, and CreateEventEntity is optional. For
        // example, parametersOf(workspaceId, "x") yields null for the event.
        factory { parametersHolder ->
            EventCalendarViewModel(
                parametersHolder.get<WorkspaceId>(),
                parametersHolder.get<String>(),
                parametersHolder.values.firstOrNull { it is CreateEventEntity } as CreateEventEntity?,
                get<GetAttendeeRecordsUseCase>(),
            )
        }
    }
