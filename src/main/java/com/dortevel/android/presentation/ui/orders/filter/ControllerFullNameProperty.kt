/*
 * Describes EmployeeShort.fullName as a read-only property reference; get casts the receiver to
 * EmployeeShort, failing for other types, and returns its full name.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.employee.EmployeeShort
import kotlin.jvm.internal.PropertyReference1Impl

internal object ControllerFullNameProperty : PropertyReference1Impl(
    EmployeeShort::class.java, "fullName", "getFullName()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?) = (receiver as EmployeeShort).fullName
}
