/*
 * Extends the profile view contract with setupAdapter, whose latest arguments
 * AddToEndSingleStrategy keeps and replays to a reattached view.
 */
package com.dortevel.android.presentation.view.profile

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ContractorProfileView : BaseProfileView {

    fun setupAdapter(workspaceId: Int, employeeId: Int, isWorkspace: Boolean, contractorType: String)
}
