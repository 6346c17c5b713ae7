/*
 * Routes Ktor's HTTP logging at INFO level into a Kermit logger, passing each line on only when
 * that logger accepts Info.
 */
package com.dortevel.feature.orders.create.di

import co.touchlab.kermit.Severity
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import co.touchlab.kermit.Logger as KmLogger

@Suppress("DEPRECATION")
internal fun loggingConfig(log: KmLogger): Logging.Config.() -> Unit = {
    logger = object : Logger {
        override fun log(message: String) {
            // The severity check runs before logging, so every line is dropped when the Kermit
            // minimum is above Info.
            if (log.config.minSeverity <= Severity.Info) {
                log.log(severity = Severity.Info, tag = log.tag, throwable = null, message = message)
            }
        }
    }
    level = LogLevel.INFO
}
