/*
 * Logger helpers. error(Throwable) logs the message with the stack trace, and falls back to the
 * message alone on a NullPointerException. The lazy variants defer logger creation, and the tag
 * defaults to the class's simple name. getShortHash keeps the last four hexadecimal characters of
 * hashCode.
 */
package com.dortevel.utils

import org.slf4j.Logger
import org.slf4j.LoggerFactory

fun Logger.error(throwable: Throwable) {
    try {
        error(throwable.message, throwable)
    } catch (exception: NullPointerException) {
        error(throwable.message)
    }
}

fun Any.lazyLogger(tag: String? = null) = lazy { logger(tag) }

fun Any.lazyLogger(tag: () -> String) = lazy { logger(tag()) }

fun Any.logger(tag: String? = null): Logger = LoggerFactory.getLogger(tag ?: javaClass.simpleName)

fun Any.getLogName() = "${javaClass.simpleName}@${getShortHash()}"

fun Any.getShortHash(): String = hashCode().toString(16).takeLast(4)
