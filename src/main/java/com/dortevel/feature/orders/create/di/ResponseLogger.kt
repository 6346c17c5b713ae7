/*
 * Returns a suspend callback that logs a response's numeric status code at Debug, only when the
 * logger permits Debug.
 */
package com.dortevel.feature.orders.create.di

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.ktor.client.statement.HttpResponse

internal fun responseLogger(log: Logger): suspend (HttpResponse) -> Unit = { response ->
    if (log.config.minSeverity <= Severity.Debug) {
        log.log(Severity.Debug, log.tag, null, "HTTP status: ${response.status.value}")
    }
}
