/*
 * Extends the simple search view with one callback for loaded employees; Moxy keeps only its
 * latest call and replays it to re-attached views.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface EmployeeSelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun onSuccessLoadEmployees(employees: List<EmployeeEntity>)

}
