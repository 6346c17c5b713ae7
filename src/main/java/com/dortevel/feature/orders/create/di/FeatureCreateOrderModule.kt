/*
 * Registers the order-creation feature in Koin. It builds one qualified HttpClient from a
 * container-supplied engine, TokenAccessor and OrdersApiUrl string, and passes it to
 * OrdersNetworkDataSource; the repository, use cases and ViewModels are registered next to them.
 * Single definitions are shared for the container's lifetime, while the ViewModels are factories
 * built anew on each lookup. Koin creates singles lazily, so the client is built only when
 * something first asks for it, and that first request fails unless the engine, TokenAccessor and
 * qualified URL are already bound.
 */
package com.dortevel.feature.orders.create.di

import co.touchlab.kermit.Logger
import com.dortevel.feature.orders.create.data.datasource.OrdersNetworkDataSource
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.feature.orders.create.domain.usecase.AcceptOrderRequestUseCase
import com.dortevel.feature.orders.create.domain.usecase.AcceptOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.CancelOrderRequestUseCase
import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderResponsibleUseCase
import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderSignatoryUseCase
import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.CreateOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.EditOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetContactUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetContactsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeeUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeesUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderActUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderActsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderAttachmentsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderRequestsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderSpecificationUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderSpecificationsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderTasksUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrdersUseCase
import com.dortevel.feature.orders.create.domain.usecase.InviteContactByEmailUseCase
import com.dortevel.feature.orders.create.domain.usecase.InviteContactByLinkUseCase
import com.dortevel.feature.orders.create.domain.usecase.InviteContactBySmsUseCase
import com.dortevel.feature.orders.create.domain.usecase.RejectOrderRequestUseCase
import com.dortevel.feature.orders.create.domain.usecase.RejectOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.ReopenOrderActUseCase
import com.dortevel.feature.orders.create.domain.usecase.ReturnOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.SendCompleteOrderRequestUseCase
import com.dortevel.feature.orders.create.ui.completion.OrderCompletionViewModel
import com.dortevel.feature.orders.create.ui.creation.CreateOrderViewModel
import com.dortevel.feature.orders.create.ui.details.OrderDetailsViewModel
import com.dortevel.feature.orders.create.ui.documents.OrderDocumentsViewModel
import com.dortevel.feature.orders.create.ui.filter.OrdersFilterViewModel
import com.dortevel.feature.orders.create.ui.list.OrdersListViewModel
import com.dortevel.feature.orders.create.ui.specification.OrderSpecificationViewModel
import com.dortevel.feature.orders.create.ui.tasks.OrderTasksViewModel
import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * DI module for the orders-create feature.
 *
 * Provides:
 * - Dedicated HttpClient qualified with [Qualifiers.OrdersHttpClient], with bearer auth, logging
 *   and the orders API URL as base
 * - OrdersNetworkDataSource with that HttpClient
 * - OrdersRepository
 * - Use cases
 * - ViewModels
 */
val featureCreateOrderModule = module {
    // HttpClient for Orders module
    single(named<Qualifiers.OrdersHttpClient>()) {
        // The accessor is resolved once, when this singleton is built, and the same instance feeds
        // the Auth setup below for the client's whole life.
        val tokenAccessor: TokenAccessor = get()
        val log: Logger = Logger.withTag("CreateOrderHttpClient")
        // The URL is looked up by qualifier, so pointing the feature at another orders endpoint
        // means rebinding that qualified String, not editing this block.
        val apiUrl: String = get(named<Qualifiers.OrdersApiUrl>())
        // The engine is resolved by type alone, so whatever engine the platform module binds is
        // shared with any other client built the same way.
        HttpClient(engine = get()) {
            // Non-2xx responses throw, so the flows' catch blocks see every failure.
            expectSuccess = true
            // Timeout configuration (30s)
            install(HttpTimeout) {
                // Caps the whole call, from sending to the last response byte, at 30 000 ms.
                requestTimeoutMillis = 30_000
                // Caps only the time spent opening the connection.
                connectTimeoutMillis = 30_000
                // Caps the gap between two data packets, so a stalled stream fails after 30 s even
                // if the request limit has not been reached.
                socketTimeoutMillis = 30_000
            }

            // JSON serialization with kotlinx.serialization
            install(ContentNegotiation) {
                json(Json {
                    // Response fields without a matching property are dropped instead of failing
                    // decoding.
                    ignoreUnknownKeys = true
                    // Accepts relaxed JSON input, such as unquoted string values, when decoding.
                    isLenient = true
                    // A JSON null for a non-nullable property with a default takes that default,
                    // and an unknown enum value does too.
                    coerceInputValues = true
                    // Null payload fields are left out, and absent nullable keys decode as null.
                    explicitNulls = false
                })
            }
            // Ktor chains repeated configuration blocks for one plugin in install order, so the
            // shared contentNegotiationConfig runs after the inline Json setup above.
            install(ContentNegotiation, contentNegotiationConfig)
            // Lets callers describe endpoints as typed resource classes, not hand-built paths.
            install(Resources)
            // Auth settings come from tokenAuthConfig, which is given the TokenAccessor resolved
            // above.
            install(Auth, tokenAuthConfig(tokenAccessor))
            // Requests are logged under the CreateOrderHttpClient tag, so this client's traffic
            // can be filtered apart from other clients.
            install(Logging, loggingConfig(log))
            ResponseObserver(responseLogger(log))
            // Every request starts from defaults derived from apiUrl.
            defaultRequest(defaultRequestConfig(apiUrl))
        }
    }

    // Data sources with qualified HttpClient
    single {
        // The qualifier is required: a plain get<HttpClient>() would not match the qualified
        // definition above.
        val httpClient = get<HttpClient>(named<Qualifiers.OrdersHttpClient>())
        OrdersNetworkDataSource(httpClient)
    }

    // Repositories
    single<OrdersRepository>(definition = OrdersRepositoryDefinition)

    // Use cases
    single { CreateOrderUseCase(get()) }
    // Like CreateOrderUseCase, each use case takes one constructor argument that get() resolves by
    // type, and each is a single shared by every ViewModel that injects it.
    single { EditOrderUseCase(get()) }
    single { GetOrderUseCase(get()) }
    single { GetEmployeeUseCase(get()) }
    single { GetContactUseCase(get()) }
    single { GetOrderAttachmentsUseCase(get()) }
    single { AcceptOrderUseCase(get()) }
    single { ChangeOrderUseCase(get()) }
    single { GetOrderRequestsUseCase(get()) }
    single { GetOrderSpecificationUseCase(get()) }
    single { GetOrderSpecificationsUseCase(get()) }
    single { AcceptOrderRequestUseCase(get()) }
    single { CancelOrderRequestUseCase(get()) }
    single { RejectOrderUseCase(get()) }
    single { ReturnOrderUseCase(get()) }
    single { RejectOrderRequestUseCase(get()) }
    single { InviteContactBySmsUseCase(get()) }
    single { InviteContactByEmailUseCase(get()) }
    single { InviteContactByLinkUseCase(get()) }
    single { SendCompleteOrderRequestUseCase(get()) }
    single { GetOrderActUseCase(get()) }
    single { GetOrdersUseCase(get()) }
    single { GetEmployeesUseCase(get()) }
    single { GetOrderActsUseCase(get()) }
    single { GetContactsUseCase(get()) }
    single { ChangeOrderSignatoryUseCase(get()) }
    single { ChangeOrderResponsibleUseCase(get()) }
    single { ReopenOrderActUseCase(get()) }
    // New use cases follow the same pattern; their one dependency must already be bound in the
    // container, or Koin throws on first lookup.
    single { GetOrderTasksUseCase(get()) }

    // ViewModels
    factory(definition = OrdersListViewModelFactory)
    // A factory, unlike a single, builds a fresh instance on every lookup, so each lookup gets its
    // own ViewModel state rather than sharing one across the app.
    factory(definition = CreateOrderViewModelFactory)
    factory(definition = OrderDetailsViewModelFactory)
    factory(definition = OrderSpecificationViewModelFactory)
    factory(definition = OrderCompletionViewModelFactory)
    factory(definition = OrderDocumentsViewModelDefinition)
    factory(definition = OrderTasksViewModelDefinition)
    // Like the other ViewModels, the filter ViewModel is a factory, so a new filter instance
    // starts from its own initial state each time it is resolved.
    factory(definition = OrdersFilterViewModelDefinition)
}
