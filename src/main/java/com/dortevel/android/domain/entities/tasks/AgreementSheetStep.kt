/*
 * Holds one agreement sheet step: status, employee, optional date and rejection reason, plus
 * derived values.
 */
package com.dortevel.android.domain.entities.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.components.ext.inSimpleDateTimeFormat
import java.util.Date

data class AgreementSheetStep(
    val step: Long,
    val status: AgreementSheetStatus,
    val employee: EmployeeEntity,
    val agreementDate: Date?,
    val rejectionReason: String?
) {
    /**
     * One-based position: step 0 gives number 1.
     */
    val number: Long = step + 1
    val agreementDateTime = agreementDate?.inSimpleDateTimeFormat()
}
