/*
 * Declares the screen contract for picking a controller: receive the loaded employee list, with
 * search screen behaviour inherited from BaseSimpleSearchView.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ControllerSelectionView : BaseSimpleSearchView {
  @AddToEndSingle
  fun onSuccessLoadEmployees(employees: List<EmployeeEntity>)
}
