/*
 * Agreement workflow statuses, each mapping a server key to a display colour resource, with
 * fromString turning server text back into a status.
 */
package com.dortevel.android.domain.entities.tasks

import com.dortevel.android.R

enum class AgreementSheetStatus(val serverKey: String, val colorResourceId: Int) {
    TODO(serverKey = "К согласованию", colorResourceId = R.color.brand30),
    IN_PROGRESS(serverKey = "На согласовании", colorResourceId = R.color.yellow),
    APPROVED(serverKey = "Согласовано", colorResourceId = R.color.green),
    REJECTED(serverKey = "Не согласовано", colorResourceId = R.color.red);

    companion object {
        fun fromString(serverKey: String): AgreementSheetStatus {
            return values().find { it.serverKey == serverKey } ?: TODO
        }
    }
}
