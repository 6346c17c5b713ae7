/*
 * Configures the tags HTTP client by installing plugins on the HttpClientConfig it is given, so it
 * must run inside the HttpClient builder, before the client exists.
 */
package com.dortevel.feature.tags.di

import co.touchlab.kermit.Logger

import com.dortevel.specification.api.accessor.TokenAccessor

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.resources.Resources

internal class TagsHttpClientConfig(private val tokenAccessor: TokenAccessor,
                                    private val defaultApiUrl: String,
                                    private val log: Logger,
                                    private val tagsApiUrl: String,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // With expectSuccess on, responses with status 300 or above throw a ResponseException
        // instead of returning normally.
        config.expectSuccess = true

        config.install(ContentNegotiation, JsonNegotiationConfigurer)
        config.install(Resources)
        config.HttpResponseValidator(ResponseValidationConfigurer)
        // Bearer auth is set up with the orders API URL, not the tags URL.
        config.install(Auth, BearerAuthInstaller(tokenAccessor, defaultApiUrl))
        config.install(Logging, LoggingConfigurer(log))
        config.ResponseObserver(HttpStatusLogger(log))
        // Each request gets its base URL from TagsDefaultRequestConfig, which appends _tags/v1/
        // directly to tagsApiUrl, so that value needs its own trailing slash.
        config.defaultRequest { TagsDefaultRequestConfig(tagsApiUrl).invoke(this) }
    }
}
