package com.dortevel.feature.tags.di

import co.touchlab.kermit.Logger
import com.dortevel.specification.api.accessor.TokenAccessor
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * One client per Koin scope; the unqualified String binding is taken as the API base URL, and
 * BearerAuthInstaller appends the refresh path to it.
 */
val featureTagsModule: Module = module {
    single {
        val tokenAccessor = get<TokenAccessor>()
        val defaultApiUrl = get<String>()
        val log = get<Logger>()
        HttpClient {
            install(Resources)
            install(ContentNegotiation, JsonNegotiationConfigurer)
            // Maps 409 responses to TagException types; all other failures reach callers
            // unchanged.
            HttpResponseValidator(ResponseValidationConfigurer)
            install(Auth, BearerAuthInstaller(tokenAccessor, defaultApiUrl))
            install(Logging, LoggingConfigurer(log))
        }
    }
}
