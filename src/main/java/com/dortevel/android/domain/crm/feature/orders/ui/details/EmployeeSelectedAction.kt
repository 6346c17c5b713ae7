/*
 * Adapts a three-argument employee selection callback to a callback that takes only an Int id.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

internal class EmployeeSelectedAction(val onEmployeeSelected: (Int) -> Unit) :
  (Long, String, Boolean) -> Unit {

  override fun invoke(employeeId: Long, name: String, hasAccess: Boolean) {
    // The name and hasAccess are dropped, and toInt keeps only the low 32 bits, so an id above
    // Int.MAX_VALUE wraps around.
    onEmployeeSelected(employeeId.toInt())
  }
}
