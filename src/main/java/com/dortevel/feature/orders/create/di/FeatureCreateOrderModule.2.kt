package com.dortevel.feature.orders.create.di

import co.touchlab.kermit.Logger
import com.dortevel.specification.api.accessor.TokenAccessor
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the create order feature.
 * Provides the configured [HttpClient].
 */
val featureCreateOrderModule: Module = module {
    single {
        val tokenAccessor: TokenAccessor = get()
        val log: Logger = get()
        val apiUrl: String = get()
        HttpClient {
            install(ContentNegotiation, contentNegotiationConfig)
            install(Auth, tokenAuthConfig(tokenAccessor))
            install(Logging, loggingConfig(log))
            ResponseObserver(responseLogger(log))
            defaultRequest(defaultRequestConfig(apiUrl))
        }
    }
}
