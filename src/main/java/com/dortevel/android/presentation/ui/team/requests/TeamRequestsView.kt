package com.dortevel.android.presentation.ui.team.requests

import com.dortevel.android.domain.entities.employee.DepartmentAction
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Team requests screen view
 */
interface TeamRequestsView : BaseView {

    /**
     * Scroll the list to the top
     */
    @OneExecution
    fun scrollToTop()

    /**
     * Show the list of actions
     */
    @AddToEndSingle
    fun loadData(actions: List<DepartmentAction>)

    /**
     * Show or hide placeholder
     */
    @AddToEndSingle
    fun changeVisibilityEmptyView(visible: Boolean)

    /**
     * Update a single action in the list
     */
    @OneExecution
    fun updateItem(action: DepartmentAction)
}
