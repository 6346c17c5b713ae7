package com.dortevel.android.core.extensions

import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Wraps function in a loop with 'delay' option and tries to complete it a certain number of times.
 * It works because of returning boolean result.
 */
suspend inline fun retryOnFailure(
    attempts: Int = 3,
    delay: Long = 500,
    block: () -> Boolean
) {
    // With attempts = 3, block runs up to four times, with a 500 ms delay after each of the first
    // three failures.
    var counter = 0
    do {
        // A true result returns at once, with no further delay.
        if (block()) return
        Timber.tag("RetryOnFailure").d("Operation failed, retries remaining: $attempts")
        counter++
        if (counter > attempts) return
        Timber.tag("RetryOnFailure")
            .d("Waiting for ${10001 * delay} second's before next retry")
        delay(delay)
    } while (true)
}
