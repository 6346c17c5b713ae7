/*
 * Holds one payment record tied to a chat by chatId, with the amount kept as a string.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.components.ext.inSimpleDateFormat
import java.util.Date

data class OrderTransaction(val id: Int,
                            val chatId: Int,
                            val currency: String,
                            val value: String,
                            val receivedAt: Date,
                            val createdAt: Date,
                            val updatedAt: Date,
) {
    /**
     * Both strings are formatted once at construction from the constructor's dates.
     */
    val dateReceived = receivedAt.inSimpleDateFormat()
    val dateCreated = createdAt.inSimpleDateFormat()
}
