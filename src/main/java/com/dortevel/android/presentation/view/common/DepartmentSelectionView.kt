/*
 * Adds the department-list callback to BaseSimpleSearchView; its @AddToEndSingle strategy keeps
 * only the latest list for replay.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface DepartmentSelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun onSuccessLoadDepartments(departments: List<DepartmentEntity>)

}
