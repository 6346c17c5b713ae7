/*
 * View contract that receives employees plus a set of selected ids; only the latest loadData is
 * replayed to a new view, while resetOffset runs once.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EmployeeTaskFilterSelectionView : BaseSimpleSearchView {
  @AddToEndSingle
  fun loadData(employees: List<EmployeeEntity>, selectedIds: Set<Int>)

  @OneExecution
  fun resetOffset()
}
