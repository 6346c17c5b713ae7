package com.dortevel.feature.orders.create.di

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
import com.dortevel.specification.di.Qualifiers
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * DI module for the orders-create feature.
 *
 * Provides:
 * - Dedicated HttpClient qualified with [Qualifiers.OrdersHttpClient]
 * - OrdersNetworkDataSource with that HttpClient
 * - OrdersRepository
 * - Use cases
 * - ViewModels
 */
val featureCreateOrderModule = module {
    // HttpClient for Orders module
    single(named<Qualifiers.OrdersHttpClient>()) {
        // Declared as single, so one client and its connection pool are built lazily on first use
        // and then shared by every order request.
        HttpClient {
            // Timeout configuration (30s)
            install(HttpTimeout) {
                // 30_000 ms is 30 s. This limit covers the whole call, from sending the request to
                // reading the full response.
                requestTimeoutMillis = 30_000
                // This limit applies only to opening the connection.
                connectTimeoutMillis = 30_000
                // This limit applies to inactivity between data packets, not to the total transfer
                // time.
                socketTimeoutMillis = 30_000
            }

            // JSON serialization with kotlinx.serialization
            install(ContentNegotiation) {
                json(Json {
                    // Response fields this app does not model are skipped instead of failing
                    // decoding.
                    ignoreUnknownKeys = true
                    // Lenient parsing also accepts loosely formatted JSON, such as unquoted string
                    // values.
                    isLenient = true
                    // A null for a non-nullable property that has a default, or an unknown enum
                    // value, falls back to that property's default instead of throwing.
                    coerceInputValues = true
                })
            }
        }
    }

    // Data sources with qualified HttpClient
    single {
        // The qualifier is required because the client is registered only under that name. An
        // unqualified get<HttpClient>() would not match it and would fail, or would pick up
        // another client if one is registered elsewhere.
        val httpClient = get<HttpClient>(named<Qualifiers.OrdersHttpClient>())
        OrdersNetworkDataSource(httpClient)
    }

    // Repositories
    single {
        // No database is passed, so this repository instance is given only the network source.
        OrdersRepository(
            networkDataSource = get(),
            database = null
        )
    }

    // Use cases
    single { CreateOrderUseCase(get()) }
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
    single { GetOrderTasksUseCase(get()) }

    // ViewModels
    factory {
        OrdersListViewModel(getOrdersUseCase = get())
    }

    factory {
        CreateOrderViewModel(
            getEmployeesUseCase = get(),
            getContactsUseCase = get(),
            createOrderUseCase = get(),
            editOrderUseCase = get(),
            getOrderUseCase = get()
        )
    }

    factory {
        // Each get() resolves by the parameter's type. The argument names only label the
        // dependencies and do not affect lookup.
        OrderDetailsViewModel(
            getOrderUseCase = get(),
            getEmployeeUseCase = get(),
            getContactUseCase = get(),
            getOrderAttachmentsUseCase = get(),
            getOrderTasksUseCase = get(),
            getEmployeesUseCase = get(),
            getContactsUseCase = get(),
            acceptOrderUseCase = get(),
            editOrderUseCase = get(),
            createOrderUseCase = get(),
            sendCompleteOrderRequestUseCase = get(),
            getOrderActUseCase = get(),
            changeOrderSignatoryUseCase = get(),
            changeOrderResponsibleUseCase = get(),
            rejectOrderUseCase = get(),
            returnOrderUseCase = get(),
            reopenOrderActUseCase = get(),
            changeOrderUseCase = get()
        )
    }

    factory {
        OrderSpecificationViewModel(
            getOrderSpecificationsUseCase = get()
        )
    }

    factory {
        OrderCompletionViewModel(
            getOrderActUseCase = get(),
            reopenOrderActUseCase = get()
        )
    }

    factory {
        OrderDocumentsViewModel(
            getOrderUseCase = get(),
            getOrderActsUseCase = get(),
            getOrderAttachmentsUseCase = get(),
            reopenOrderActUseCase = get()
        )
    }

    factory {
        OrderTasksViewModel(
            getOrderUseCase = get(),
            getOrderTasksUseCase = get()
        )
    }

    // This receives the same GetOrdersUseCase instance as OrdersListViewModel, because that use
    // case is a single.
    factory {
        OrdersFilterViewModel(
            getOrdersUseCase = get(),
            getEmployeesUseCase = get(),
            getContactsUseCase = get()
        )
    }
}
