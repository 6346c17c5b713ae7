package com.dortevel.feature.tags.di

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** Configures the content negotiation plugin to use a kotlinx.serialization JSON converter. */
internal object JsonNegotiationConfigurer : (ContentNegotiation.Config) -> Unit {

    override fun invoke(config: ContentNegotiation.Config) {
        config.json(
            Json {
                // Extra fields in server responses are skipped rather than failing
                // deserialization.
                ignoreUnknownKeys = true
            },
        )
    }
}
