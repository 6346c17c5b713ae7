/*
 * Holds compile-time constants for the app name and request page sizes, plus one very large limit
 * kept only for testing.
 */
package com.dortevel.android.core

object Configuration {
    const val APP_NAME = "Upservice"
    const val LIMIT_REQUEST = 25
    const val MAX_LIMIT = 10000
    const val CONTACTS_LIMIT_REQUEST = 10

    @Deprecated(
        message = "Don't use this. It only for testing. Please, add pagination and use [LIMIT_REQUEST]",
        replaceWith = ReplaceWith("LIMIT_REQUEST", "com.dortevel.android.core")
    )
    /**
     * Deprecated: callers are pointed to LIMIT_REQUEST with pagination instead.
     */
    const val DEFAULT_LIMIT_REQUEST = 100000
}
