package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.profile.UserInfoView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each call replaces its earlier copy and is replayed whenever a view re-attaches, except
 * openCompanyProfile, which runs only once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EmployeeProfileView: UserInfoView {

    fun setupPosition(position: String)

    fun setupCompany(company: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCompanyProfile(workspaceId: Int)
}
