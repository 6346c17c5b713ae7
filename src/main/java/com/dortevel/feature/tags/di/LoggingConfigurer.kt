package com.dortevel.feature.tags.di

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity.Info
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpHeaders
import io.ktor.http.encodedPath
import io.ktor.client.plugins.logging.Logger as KtorLogger

/**
 * Sets up HTTP request/response logging at [ALL][LogLevel.ALL] level,
 * delegating output to the provided [Logger].
 */
internal class LoggingConfigurer(
    private val logger: Logger,
) : (Logging.Config) -> Unit {

    override fun invoke(config: Logging.Config) {
        config.logger =
            object : KtorLogger {
                override fun log(message: String) {
                    // Info is dropped when the logger's minimum severity is above it.
                    if (logger.config.minSeverity <= Info) {
                        logger.log(Info, logger.tag, throwable = null, message = message)
                    }
                }
            }
        // ALL covers headers and bodies, which is why the sanitizer and filter below are needed.
        // The filter's suffix must match the refresh URL used in BearerAuthInstaller.
        config.level = LogLevel.ALL
        // Keep bearer tokens out of the log output
        config.sanitizeHeader { header -> header == HttpHeaders.Authorization }
        // Token refresh bodies carry the tokens themselves, so that exchange is not logged
        config.filter { request -> !request.url.encodedPath.endsWith("v1/jwt/refresh/") }
    }
}
