/*
 * Builds the Koin graph for the relations feature: one dedicated Ktor client, data sources,
 * repository, use cases and view models. A request from a view model goes through a use case to
 * the repository, then to a data source, and out through the shared client. That client reads and
 * writes the session tokens in TokenAccessor during bearer refresh. Refreshed tokens therefore
 * become visible to every holder of that accessor. Singletons are built lazily on first get, while
 * each view model injection builds a new instance from the caller's parameters.
 */
package com.dortevel.feature.relations.di

import co.touchlab.kermit.Logger
import com.dortevel.feature.auth.data.io.TokenRefreshRequest
import com.dortevel.feature.auth.data.io.TokenRefreshResource
import com.dortevel.feature.auth.data.io.TokenRefreshResponse
import com.dortevel.feature.auth.data.mapper.TokenRefreshMapper
import com.dortevel.feature.relations.data.datasource.RelationsNetworkDataSource
import com.dortevel.feature.relations.data.datasource.order.RelationsOrdersNetworkDataSource
import com.dortevel.feature.relations.data.repository.RelationsRepositoryImpl
import com.dortevel.feature.relations.domain.repository.RelationsRepository
import com.dortevel.feature.relations.domain.usecase.AddRelationUseCase
import com.dortevel.feature.relations.domain.usecase.DeleteRelationUseCase
import com.dortevel.feature.relations.domain.usecase.GetEntityRelationsUseCase
import com.dortevel.feature.relations.ui.addition.RelationAdditionViewModel
import com.dortevel.feature.relations.ui.list.RelationsListViewModel
import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import io.ktor.client.HttpClient
import io.ktor.client.call.body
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
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin-модуль feature-relations.
 *
 * Регистрирует:
 *  - @[Qualifiers.RelationsHttpClient] — выделенный [HttpClient] со своим bearer-блоком,
 *    который берёт токены напрямую через [TokenAccessor], а базовый адрес — по
 *    квалификатору [Qualifiers.RelationsApiUrl];
 *  - [RelationsNetworkDataSource] / [RelationsOrdersNetworkDataSource] / [RelationsRepository]
 *    — singleton'ы;
 *  - [GetEntityRelationsUseCase], [DeleteRelationUseCase], [AddRelationUseCase]
 *    — singleton'ы;
 *  - [RelationsListViewModel], [RelationAdditionViewModel] — factory.
 *
 * `module` уже идёт c `createdAtStart = false`, отдельно указывать необязательно.
 */
val featureRelationsModule = module(createdAtStart = false) {

    // ── HttpClient для relation — собственный, без общего state'а ─────────────
    single<HttpClient>(named<Qualifiers.RelationsHttpClient>()) {
        val log = Logger.withTag("RelationsHttpClient")
        // Resolving this client fails unless a String is bound under this qualifier in some loaded
        // module.
        val apiUrl: String = get(named<Qualifiers.RelationsApiUrl>())
        val tokenAccessor: TokenAccessor = get()

        HttpClient(get<HttpClientEngine>()) {
            // With this flag, any non-2xx reply throws a Ktor ResponseException from the call, so
            // data sources see failures as exceptions and not as error bodies.
            expectSuccess = true

            install(ContentNegotiation) {
                json(
                    Json {
                        // Extra server fields are skipped instead of failing decoding.
                        ignoreUnknownKeys = true
                        // Null properties are left out when encoding, and absent nullable fields
                        // decode as null.
                        explicitNulls = false
                        isLenient = true
                    },
                )
            }

            // Needed for the typed post(TokenRefreshResource()) call below, which builds its path
            // from the resource class.
            install(Resources)

            Auth {
                bearer {
                    // Ktor calls this to get the tokens it attaches. Returning null sends requests
                    // without an Authorization header.
                    loadTokens {
                        // Токены отдаются только если оба значения известны
                        if (tokenAccessor.accessToken == null ||
                            tokenAccessor.refreshToken == null
                        ) {
                            null
                        } else {
                            BearerTokens(
                                accessToken = tokenAccessor.accessToken!!,
                                refreshToken = tokenAccessor.refreshToken!!,
                            )
                        }
                    }
                    // Ktor runs this after a 401 and retries the failed request with the returned
                    // tokens. Returning null leaves the 401 as the result.
                    refreshTokens {
                        // With no refresh token there is nothing to exchange, so the 401 is passed
                        // through.
                        if (tokenAccessor.refreshToken == null) return@refreshTokens null
                        // This client is the one passed to the refresh block. The refresh call
                        // therefore goes through defaultRequest and the base URL, and with
                        // expectSuccess a non-2xx reply throws instead of returning null. It is
                        // marked as the refresh call, so a 401 on it fails the request that needed
                        // it instead of starting a refresh inside this one.
                        val response: TokenRefreshResponse = client
                            .post(TokenRefreshResource()) {
                                markAsRefreshTokenRequest()
                                setBody(TokenRefreshRequest(tokenAccessor.refreshToken!!))
                            }
                            .body()

                        // The mapper turns the refresh DTO into the domain token pair.
                        val mapped = TokenRefreshMapper.fromDto(response)
                        // The accessor is written before the new pair is returned, so anything
                        // that reads the accessor next gets the same tokens this client retries
                        // with.
                        tokenAccessor.accessToken = mapped.accessToken
                        tokenAccessor.refreshToken = mapped.refreshToken
                        BearerTokens(
                            accessToken = mapped.accessToken,
                            refreshToken = mapped.refreshToken,
                        )
                    }
                }
            }

            Logging {
                this.logger = object : io.ktor.client.plugins.logging.Logger {
                    override fun log(message: String) {
                        // Every Ktor log line goes out at info level under the RelationsHttpClient
                        // tag.
                        log.i { message }
                    }
                }
                level = LogLevel.ALL
                // LogLevel.ALL logs headers and bodies. This masks the Authorization header value
                // in those logs.
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }

            // Logs the numeric status of each response at debug level, including failures that
            // expectSuccess then turns into exceptions.
            ResponseObserver { response ->
                log.d { "HTTP status: ${response.status.value}" }
            }

            // Each request, including the refresh call, gets apiUrl as its base, and resource
            // paths resolve against it.
            defaultRequest {
                url(apiUrl)
                header(HttpHeaders.Accept, ContentType.Any)
                // Sets a JSON Content-Type on every request, including ones that have no body.
                header(HttpHeaders.ContentType, ContentType.Application.Json)
            }
        }
    }

    // ── Network data sources ────────────────────────────────────────────────
    single {
        // Both data sources get the same named client instance, so they share its token cache and
        // refresh handling.
        RelationsNetworkDataSource(
            httpClient = get(named<Qualifiers.RelationsHttpClient>()),
        )
    }

    single {
        RelationsOrdersNetworkDataSource(
            httpClient = get(named<Qualifiers.RelationsHttpClient>()),
        )
    }

    // ── Repository ──────────────────────────────────────────────────────────
    single<RelationsRepository> {
        // Repository work is given Dispatchers.Default as its coroutine context. The two data
        // sources are resolved by type from the singletons above.
        RelationsRepositoryImpl(
            networkDataSource = get(),
            coroutineContext = Dispatchers.Default,
            ordersNetworkDataSource = get(),
        )
    }

    // ── Use case'ы ──────────────────────────────────────────────────────────
    single { GetEntityRelationsUseCase(get()) }

    // get() resolves the RelationsRepository binding, so all three use cases share one repository
    // instance.
    single { DeleteRelationUseCase(get()) }

    single { AddRelationUseCase(get()) }

    // ── ViewModels — factory, параметры ищутся по типу ──────────────────────
    factory { parametersHolder ->
        RelationsListViewModel(
            workspaceId = parametersHolder.get<WorkspaceId>(),
            entityId = parametersHolder.get<EntityId>(),
            entityType = parametersHolder.get<EntityType>(),
            getEntityRelationsUseCase = get(),
            deleteRelationUseCase = get(),
        )
    }

    // The parameters are looked up by type, so their order in parametersOf does not matter. A
    // missing WorkspaceId, EntityId or EntityType makes creation throw.
    factory { parametersHolder ->
        RelationAdditionViewModel(
            workspaceId = parametersHolder.get<WorkspaceId>(),
            entityId = parametersHolder.get<EntityId>(),
            entityType = parametersHolder.get<EntityType>(),
            addRelationUseCase = get(),
        )
    }
}
