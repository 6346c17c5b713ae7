/*
 * Contract for the subscription info screen. Two one-shot commands open category or region
 * selection for a workspace and employee, while the item count, plural resource and menu
 * visibility are kept and replayed.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SubscriptionInfoView : BaseView {

    @OneExecution
    fun openCategorySubscriptionSelectionActivity(workspaceId: Int, employeeId: Int)
    @OneExecution
    fun openRegionSelectionActivity(workspaceId: Int, employeeId: Int)

    @AddToEndSingle
    fun setupInfo(itemsCount: Int, pluralsResId: Int, subTitle: String)
    @AddToEndSingle
    fun setupVisibilityOptionsMenu(visible: Boolean)

    /* Single event */

    @OneExecution
    fun goBack()
}
