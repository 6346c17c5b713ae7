/*
 * One acquaintance step, recording its status, responsible employee and optional date.
 */
package com.dortevel.android.domain.entities.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.components.ext.inSimpleDateTimeFormat
import java.util.Date

data class AcquaintanceSheetStep(
    val status: AcquaintanceSheetStatus,
    val responsible: EmployeeEntity,
    val date: Date?
) {
    /**
     * Formatted once at construction and null when date is null; as a body property it is left out
     * of equals and copy.
     */
    val dateTime: String? = date?.inSimpleDateTimeFormat()
}
