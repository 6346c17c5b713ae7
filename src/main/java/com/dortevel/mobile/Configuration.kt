/*
 * Holds one shared compile-time constant, LIMIT_REQUEST, set to 25.
 */
package com.dortevel.mobile

object Configuration {
    const val LIMIT_REQUEST = 25
}
