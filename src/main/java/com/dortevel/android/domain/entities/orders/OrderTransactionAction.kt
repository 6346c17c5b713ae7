/*
 * Collects a payment entered by the user and builds its server date-time string.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.components.ext.toServerDateTime
import java.util.Date

data class OrderTransactionAction(
    var value: String? = null,
    var datePayment: Date? = null,
    var timePayment: String = "") {

    val receivedAt: String
        get() {
            // Empty until a date is set; the time string is then combined with it.
            return datePayment?.let { d -> timePayment.let { t -> d.toServerDateTime(t) } } ?: ""
        }

    fun isFullFilled(): Boolean {
        return value != null && datePayment != null
    }

    fun isValueValid(): Boolean {
        // A missing or non-numeric value counts as 0.0, so "-5" is invalid.
        return (value ?.toDoubleOrNull() ?: 0.0) > 0.0
    }
}
