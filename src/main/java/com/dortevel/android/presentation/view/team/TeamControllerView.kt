/*
 * Declares the team controller screen's view calls on top of BaseView and tags each with a replay
 * strategy: the selection and the controller name stay in the queue for views that attach later
 * through AddToEndSingle, while the selectors, dialogs and going back run only once.
 */
package com.dortevel.android.presentation.view.team

import com.dortevel.android.domain.enums.team.KindOrderControl
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TeamControllerView : BaseView {

    @OneExecution
    fun setupKindOfControlOrdersSelector(values: List<KindOrderControl>, selectedItem: KindOrderControl)

    @AddToEndSingle
    fun setupKindOfControlOrdersSelected(selectedItem: KindOrderControl?)

    @AddToEndSingle
    fun setupController(controllerFullName: String)

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: Int)

    @OneExecution
    fun openKindOfOrdersControlSelector()

    @OneExecution
    fun goBack()
}
