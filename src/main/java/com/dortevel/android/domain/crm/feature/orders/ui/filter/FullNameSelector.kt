/*
 * Stateless function that maps an employee entity to its fullName string.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

object FullNameSelector : (EmployeeSelectorEntity) -> String {

    override fun invoke(it: EmployeeSelectorEntity) = it.fullName

}
