/*
 * Declares the Moxy view for editing an employee profile; goBack is delivered once and never
 * replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditEmployeeProfileView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()
}
