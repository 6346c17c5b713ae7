package com.dortevel.android.domain.entities.orders

import com.dortevel.android.domain.entities.employee.EmployeeShort
import java.text.DecimalFormat
import java.util.Date

data class OrderWorkLog(
    val id: Int,
    val orderStatusId: Int,
    val employee: EmployeeShort,
    var description: String?,
    var descriptionText: String?,
    var value: Int,
    val startedAt: Date?
) {
    // Computed once from the initial value; 480 minutes is an eight-hour working day
    val hour: Int = (value / 60)
    /**
     * Since 480 is a multiple of 60, this equals value % 60; 500 gives hour 8, minute 20.
     */
    val minute: Int = (value % 480 % 60)
    /**
     * Unlike hour and minute, this reflects the current value: 90 gives "1.5", 100 gives "1.67".
     */
    val valueAsHour: String get() = DecimalFormat("#.##").format(value.toDouble() / 60).toString()
}
