/*
 * Builds the Ktor HttpClient used for order creation. It resolves the engine, the token accessor
 * and the orders API base URL (qualified by Qualifiers.OrdersApiUrl) from the Koin scope. It then
 * installs content negotiation and typed resources, and applies auth, logging, response
 * observation and default-request settings built from those values.
 */
package com.dortevel.feature.orders.create.di

import co.touchlab.kermit.Logger

import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers

import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.resources.Resources

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Определение **Ktor** [HttpClient] для создания заказа.
 */
val CreateOrderHttpClientDefinition: Scope.(ParametersHolder) -> HttpClient = {
    val logger = Logger.withTag("CreateOrderHttpClient")
    val qualifier: Qualifier = TypeQualifier(Qualifiers.OrdersApiUrl::class)
    val apiUrl = get<String>(qualifier)
    val tokenAccessor: TokenAccessor = get()
    HttpClient(engine = get()) {
        // With expectSuccess set, Ktor throws a ResponseException for any non-2xx response, so
        // callers receive failures as exceptions rather than as status codes to check.
        expectSuccess = true
        install(ContentNegotiation, contentNegotiationConfig)
        install(Resources)
        Auth(tokenAuthConfig(tokenAccessor))
        Logging(loggingConfig(logger))
        ResponseObserver(responseLogger(logger))
        defaultRequest(defaultRequestConfig(apiUrl))
    }
}
