/*
 * Declares the calls a company-addition screen accepts, each annotated with a Moxy state strategy
 * that decides whether the call is replayed to a view attached later. One-execution calls are
 * delivered once. Add-to-end-single calls keep only their latest value for reattached views.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.view.base.BaseCompanyAdditionView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CompanyAdditionView: BaseCompanyAdditionView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openTeamBuildSupervisorActivity()

    @OneExecution
    fun goBack()

    @OneExecution
    fun openWorkspacePickerScreen()

    @OneExecution
    fun openCountrySelectionDialog(countryId: Int?, isVerified: Boolean)

    /**
     * Only the latest country, null included, is kept and reapplied to each view that attaches
     * later.
     */
    @AddToEndSingle
    fun setDefaultCountry(countryEntity:CountryEntity?)

    @OneExecution
    fun openCompanySelectionDialog(countryId: Int, workspaceId: Int)

    @OneExecution
    fun onUnverifiedComplanyUpdated(isValid: Boolean)

    @AddToEndSingle
    fun setupCompanyHint(companyInputHint: Int)

    @OneExecution
    fun setupIsNeedVerificationCompany(isNeedVerification: Boolean)

    @OneExecution
    fun showNextScreen(nextScreen: AuthenticationScreen)

}
