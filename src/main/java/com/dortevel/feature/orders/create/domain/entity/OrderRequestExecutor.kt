/*
 * Maps executor names from the server to enum values, and back through serverName; parsing falls
 * back to SIGNATORY for any name it does not know.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The executor of order request.
 */
@Parcelize
enum class OrderRequestExecutor(val serverName: String): Parcelable {
    SIGNATORY(SIGNATORY_NAME),
    RESPONSIBLE(RESPONSIBLE_NAME);

    companion object {
        /**
         * Matches exact, case-sensitive strings, so "responsible" in lowercase yields SIGNATORY
         * rather than RESPONSIBLE or an error.
         */
        fun findByServerName(serverName: String): OrderRequestExecutor {
            return when (serverName) {
                SIGNATORY_NAME -> SIGNATORY
                RESPONSIBLE_NAME -> RESPONSIBLE
                else -> SIGNATORY
            }
        }
    }
}

private const val SIGNATORY_NAME: String = "SIGNATORY"
private const val RESPONSIBLE_NAME: String = "RESPONSIBLE"
