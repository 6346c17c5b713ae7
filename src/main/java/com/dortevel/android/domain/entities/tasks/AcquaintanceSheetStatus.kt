/*
 * Acquaintance statuses, each pairing its server text with a colour resource for display.
 */
package com.dortevel.android.domain.entities.tasks

import com.dortevel.android.R

enum class AcquaintanceSheetStatus(val serverKey: String, val colorResourceId: Int) {
    APPROVED(serverKey = "Ознакомлен", colorResourceId = R.color.green),
    REJECTED(serverKey = "Не ознакомлен", colorResourceId = R.color.red);

    companion object {
        fun fromString(serverKey: String): AcquaintanceSheetStatus {
            // Lookup compares server keys exactly; any text that matches no key resolves to
            // APPROVED rather than throwing.
            return values().find { it.serverKey == serverKey } ?: APPROVED
        }
    }
}
