/*
 * Logs each observed response's numeric status code at debug level; Kermit builds the lambda
 * message only when debug logging is enabled.
 */
package com.dortevel.feature.tags.di

import co.touchlab.kermit.Logger

import io.ktor.client.statement.HttpResponse

internal class HttpStatusLogger(private val log: Logger) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        log.d { "HTTP status: ${response.status.value}" }
    }
}
