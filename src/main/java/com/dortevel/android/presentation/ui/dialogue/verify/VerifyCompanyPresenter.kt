/*
 * Drives a dialog where the user picks a country and then a company, and on continue either sends
 * a join request to an existing workspace or writes the company's details into the current
 * workspace. onCountryChange resolves countryId through CountryModel. onChangeCompany stores the
 * company and picks a flow from the search provider. onContinueClick then runs the flow chosen by
 * isJoining. company, countryId and isJoining are shared state that each new selection resets.
 * Network calls run on Dispatchers.IO inside presenterScope, and any exception goes to
 * handleError.
 */
package com.dortevel.android.presentation.ui.dialogue.verify

import com.dortevel.android.analytics.CompanyProfileAnalyticsEvent
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.saveWorkspace
import com.dortevel.android.data.network.io.request.profile.RequisitesRequest
import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import com.dortevel.android.domain.models.country.CountryModel
import com.dortevel.android.presentation.presenter.base.BasePresenter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

class VerifyCompanyPresenter @Inject constructor(
    private val countryModel: CountryModel
) : BasePresenter<VerifyCompanyView>() {

    internal var company: Company? = null
    internal var countryId: Int? = null
    /**
     * Set to true only when the company came from the WORKSPACES provider, and it decides which
     * action onContinueClick runs.
     */
    private var isJoining: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadCountry()
    }

    fun onCompanyClick() {
        // Does nothing until onCountryChange has resolved a country, so the company picker always
        // opens for a known country.
        countryId?.let { viewState.openSelectCompanyDialog(it) }
    }

    fun onChangeCompany(company: Company, provider: ContactSearchProvider) {
        this.company = company
        isJoining = false
        company.title?.let { viewState.showCompanyName(it) }
        // Clears panels left by an earlier selection before the provider-specific ones are shown.
        resetState()
        when (provider) {
            ContactSearchProvider.LEGAT -> {
                // Compares against false, so a null isActive counts as active and enables the
                // button.
                if (company.isActive == false) {
                    viewState.showAlertView(true)
                    viewState.showCompanyIsLiquidatedFlow(true)
                } else {
                    viewState.changeButtonState(true)
                }
            }
            ContactSearchProvider.WORKSPACES -> {
                isJoining = true
                viewState.showAlertView(true)
                viewState.showJoinFlow(true)
            }
            else -> {}
        }
    }

    fun onCountryChange(countryName: String) {
        resetState()
        // The name clears at once, but countryId is resolved asynchronously, so the old countryId
        // and company remain until the lookup finishes. If the lookup returns null, they are kept
        // as they were.
        viewState.showCompanyName(emptyString())
        presenterScope.launch {
            countryModel.getCountryByCode(countryName)?.let {
                countryId = it.id
                company = null
                isJoining = false
            }
        }
    }

    fun onContinueClick() {
        if (isJoining) applyJoinFlow() else applyValidateCompany()
    }

    private fun applyJoinFlow() {
        viewState.showProgress()
        presenterScope.launch {
            try {
                // The workspace is confirmed first, then joined. If confirming throws, the join is
                // never sent. A null company sends id 0.
                withContext(Dispatchers.IO) { restApi.invitationService.confirmWorkspace(company?.id ?: 0) }
                withContext(Dispatchers.IO) { restApi.workspaceService().joinToWorkspace(company?.id ?: 0) }
                analyticsManager.registerEvent(TeamAnalyticsEvent.JoinRequestSent())
                viewState.snackBarSuccessLong("Запрос на присоединение отправлен")
                viewState.hideProgress()
                // Passes false, while the details flow passes true after it has saved an updated
                // workspace.
                viewState.setResultAndDismiss(false)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun applyValidateCompany() {
        viewState.showProgress()
        presenterScope.launch {
            try {
                val updatedWorkspace = withContext(Dispatchers.IO) {
                    // Sends the chosen country and company fields for currentWorkspaceId. A null
                    // company sends every company field as null.
                    restApi.workspaceService().changeWorkspaceData(
                        id = currentWorkspaceId,
                        requisitesRequest = RequisitesRequest(
                            country = countryId,
                            title = company?.title,
                            vatNumber = company?.vatNumber,
                            foundationDate = company?.foundationDate,
                            address = company?.address
                        )
                    )
                }

                analyticsManager.registerEvent(CompanyProfileAnalyticsEvent.EditCompanyDetails())

                // Stores the server's returned workspace locally before dismissing, so the saved
                // copy matches the server's result.
                realm.saveWorkspace(WorkspaceRealm.currentFromDto(updatedWorkspace))
                viewState.hideProgress()
                viewState.setResultAndDismiss(true)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun resetState() {
        viewState.resetButtonState()
        viewState.showAlertView(false)
        viewState.showJoinFlow(false)
        viewState.showCompanyIsLiquidatedFlow(false)
    }

}
