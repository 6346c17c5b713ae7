package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.profile.UserInfoView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each call replaces its earlier copy and is replayed whenever a view re-attaches, including
 * openCompanyProfile.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EmployeeProfileView: UserInfoView {

    fun setupPosition(position: String)

    fun setupCompany(company: String)

    fun openCompanyProfile(workspaceId: Int)
}
