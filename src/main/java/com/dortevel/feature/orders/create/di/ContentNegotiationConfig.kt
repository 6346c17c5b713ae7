/*
 * Supplies a lenient kotlinx JSON codec for Ktor content negotiation.
 */
package com.dortevel.feature.orders.create.di

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Content negotiation configuration for JSON serialization.
 */
internal val contentNegotiationConfig: ContentNegotiation.Config.() -> Unit = {
    json(
        json = Json {
            // Response fields the target class lacks are skipped, not fatal.
            ignoreUnknownKeys = true
            // Null-valued properties are left out of encoded JSON.
            explicitNulls = false
        },
    )
}
