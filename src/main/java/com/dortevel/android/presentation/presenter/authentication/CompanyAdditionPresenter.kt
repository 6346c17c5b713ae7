/*
 * Runs the company step of sign-up: the user picks a country and then a company, which is found by
 * VAT number, chosen from a search, or typed in as unverified. Every choice is written into one
 * WorkspaceRequest, which the authentication manager receives when the user continues; the other
 * path joins an existing workspace. Construction injects dependencies, loads the user's workspaces
 * to find the individual one, and can look up a company from a VAT number passed in. The view is
 * set up on first attach, and the same country setup runs again when the verification toggle
 * changes. HTTP 404 and 409 errors and vatNumber field errors become company-search errors; all
 * other errors go to the base presenter.
 */
package com.dortevel.android.presentation.presenter.authentication

import android.util.Log
import com.dortevel.android.R
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.saveWorkspace
import com.dortevel.android.data.network.error_handling.HttpError
import com.dortevel.android.data.network.error_handling.buildMessageErrorByField
import com.dortevel.android.data.network.io.dto.contact.WorkspacesExternalRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceRequest
import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowData
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowType
import com.dortevel.android.domain.models.country.CountryModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.CompanyAdditionView
import com.dortevel.components.ext.orElse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope
import org.json.JSONObject

/**
 * When canMoveBack is true, continuing first creates a workflow if none exists, and joining calls
 * the REST services directly; when false, both paths go through companyStepFinish. The constructor
 * countryId is used only for the VAT lookup in init.
 */
class CompanyAdditionPresenter(
    private val canMoveBack: Boolean,
    _vatNumber: String,
    countryId: Int
) : BasePresenter<CompanyAdditionView>() {
    @Inject
    lateinit var authenticationManger: AuthenticationManger

    @Inject
    lateinit var countryModel: CountryModel

    /**
     * Every selection callback changes this request in place, and tryToContinue sends it as it
     * stands, so it holds the result of the latest calls.
     */
    private val workspaceRequest = WorkspaceRequest()

    /**
     * Starts as true. It decides whether continuing marks the request as initial, and whether a
     * country without validation is replaced by the default country.
     */
    private var isNeedVerification = true
    private var countryId: Int? = null
    /**
     * Holds the individual workspace. It stays null until loadWorkspaces succeeds, and company
     * selection is refused while it is null.
     */
    private var selfWorkspace: WorkspaceRealm? = null
    private var company: Company? = null

    /**
     * Set only from a WORKSPACES search result that does not already exist; tryToJoin uses it.
     */
    private var joinWorkspaceId: Int? = null
    private var notVerifiedCompany: String = ""

    init {
        App.appComponent.inject(this)

        loadWorkspaces()

        if (_vatNumber.isNotBlank() || _vatNumber.isNotEmpty()) {
            // The lookup runs only when a non-blank VAT number was passed in.
            tryToLoadInfoByVatNumber(_vatNumber, countryId)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        countrySelectionUpdate()
    }

    fun onNextClick() {
        tryToContinue()
    }

    private fun tryToContinue() {
        // When verification is off, the initial flag keeps whatever value was set earlier, for
        // example by onSuccessLoadCompanyInfo.
        if (isNeedVerification) {
            workspaceRequest.setInitial(true)
        }

        presenterScope.launch {
            // This finishes before the step flow is built, so the manager already has a workflow.
            // Its own errors are handled inside it and do not stop companyStepFinish.
            prepareWorkFlow()
            // The step's flow already runs its requests on IO; collecting stays on the main
            // thread, where the view is called.
            authenticationManger.companyStepFinish(workspaceRequest)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { viewState.showNextScreen(it.getNextScreen()) }
        }
    }

    private suspend fun prepareWorkFlow() {
        try {
            // Returns at once when moving back is not allowed or a workflow already exists, so the
            // current user is fetched only while a workflow is missing.
            if (!canMoveBack || authenticationManger.workflow != null) {
                return
            }
            val userResponse = withContext(Dispatchers.IO) {
                restApi.authService()
                    .getCurrentUser()
            }
            // Registration completion comes from the user response and counts as false when null;
            // each workflow that initWorkflow emits replaces the manager's workflow.
            AuthenticationWorkflowData(
                AuthenticationWorkflowType.WORKFLOW_ONE.flow,
                userResponse.isRegistrationCompleted.orElse(false),
                false, false
            )
                .let { authenticationManger.initWorkflow(it) }
                .collect { authenticationManger.workflow = it }
        } catch (ex: Exception) {
            handleError(ex)
        }
    }

    override fun onHttpError(error: HttpError) {
        // Codes are compared as strings, so only the exact values "404" and "409" get special
        // handling.
        when (error.code) {
            "404" -> viewState.showCompanySearchError(
                applicationContext.getString(R.string.error_not_found_company_by_vat_number)
            )
            "409" -> viewState.showCompanyAlreadyInUseError()
            else -> super.onHttpError(error)
        }
    }

    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        // Returns true and consumes the error when the body has a message for vatNumber; that text
        // then appears as the search error.
        val error = buildMessageErrorByField(httpErrors, "vatNumber")
        return if (error.isNotEmpty()) {
            viewState.showCompanySearchError(error)
            true
        } else {
            super.onSpecialHandleHttpErrors(httpErrors)
        }
    }

    fun onJoinClick() {
        tryToJoin()
    }

    fun onCountrySelectionClick() {
        viewState.openCountrySelectionDialog(countryId, isNeedVerification)
    }

    fun onCompanySelectionClick() {
        val countryId = countryId
        val workspace = selfWorkspace

        // Copying the fields into locals lets the null checks smart-cast them.
        if (countryId != null && workspace != null) {
            viewState.openCompanySelectionDialog(countryId, workspace.id)
        } else {
            viewState.snackBarShort("Выберите страну")
        }
    }

    fun onCompanyVerificationChanged(isNeedVerification: Boolean) {
        // The flag is stored before countrySelectionUpdate runs, because that method reads it to
        // choose the country.
        this.isNeedVerification = isNeedVerification
        workspaceRequest.setNotVerified(isNeedVerification)
        viewState.setupIsNeedVerificationCompany(isNeedVerification)
        countrySelectionUpdate()
    }

    //region Страна
    private fun countrySelectionUpdate() {
        // Progress is shown before the coroutine starts, and the finally block hides it after
        // success or failure.
        viewState.showProgress()
        presenterScope.launch {
            try {
                var data: CountryEntity? = null
                val countryCode = workspaceManager.currentWorkspace?.country?.alpha2Code
                val phone = workspaceManager.currentWorkspace?.user?.phone
                Log.v("LOG_DEV", phone ?: "NO PHONE")
                // Uses the current workspace's country when it has an alpha2 code, and the default
                // country otherwise. With verification off, a workspace country whose
                // hasValidation is false is swapped for the default.
                if (!countryCode.isNullOrEmpty()) {
                    data = countryModel.getCountryByCode(countryCode)

                    if (!isNeedVerification && data != null && !data.hasValidation) {
                        data = countryModel.getDefaultCountry()
                    }
                } else {
                    data = countryModel.getDefaultCountry()
                }
                // If no country resolves, countryId and the request country become null, which
                // blocks company selection and the unverified-title check.
                countryId = data?.id

                workspaceRequest.setCountry(data?.id)
                workspaceRequest.setNotVerified(isNeedVerification)

                viewState.setDefaultCountry(data)
                viewState.setupIsNeedVerificationCompany(isNeedVerification)
            } catch (ex: Exception) {
                handleError(ex)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onCountrySelected(country: CountryEntity) {
        countryId = country.id

        workspaceRequest.setCountry(country.id)

        // Any code outside the five listed gets the BY label. Clearing the search field afterwards
        // stops a company found for the previous country from staying.
        val companyHintStringRes = when (country.alpha2Code) {
            "UA" -> R.string.label_UNP_or_company_name_ua
            "BY" -> R.string.label_UNP_or_company_name_by
            "RU" -> R.string.label_UNP_or_company_name_ru
            "MD" -> R.string.label_UNP_or_company_name_md
            "KZ" -> R.string.label_UNP_or_company_name_kz
            else -> R.string.label_UNP_or_company_name_by
        }
        viewState.setupCompanyHint(companyHintStringRes)
        viewState.clearCompanySearchField()
    }
    //endregion

    //region Компания
    fun onNotVerifiedCompanyUpdated(company: String) {
        workspaceRequest.setTitle(company)

        // Example: "ABC" with a country selected gives true, while "AB" gives false.
        viewState.onUnverifiedComplanyUpdated(company.length > 2 && countryId != null)
    }

    fun onCompanySelected(company: Company?, searchProvider: ContactSearchProvider?) {
        this.company = company

        // Both fields are overwritten even when company is null, which clears them.
        workspaceRequest.setVatNumber(company?.vatNumber)
        workspaceRequest.setTitle(company?.title)

        when (searchProvider) {
            ContactSearchProvider.LEGAT -> {
                // Only an explicit false counts as liquidated; null isActive goes on. The title
                // and VAT number were already written above, even in the error case.
                if (company?.isActive == false) {
                    viewState.showCompanyLiquidatedError()
                    return
                }
                onSuccessLoadCompanyInfo(company)
            }
            ContactSearchProvider.WORKSPACES -> {
                // An existing workspace leaves joinWorkspaceId unchanged. For any other provider,
                // or null, only the request fields above change.
                if (company?.isExists == true) {
                    viewState.showCompanyAlreadyInUseError()
                } else {
                    joinWorkspaceId = company?.id
                }
            }
            else -> {
            }
        }
    }

    private fun onSuccessLoadCompanyInfo(response: Company?) {
        viewState.setupCompanyInfo(response?.title.orEmpty())
        workspaceRequest.setTitle(response?.title)
        // A null response clears the title, initial flag, VAT number and country. A company sets
        // the country to the currently selected countryId.
        workspaceRequest.setInitial(if (response != null) true else null)
        workspaceRequest.setVatNumber(response?.vatNumber)
        workspaceRequest.setCountry(if (response != null) countryId else null)
    }
    //endregion

    private fun tryToJoin() {
        presenterScope.launch {
            try {
                viewState.showProgress()
                // The invitation is confirmed and then the workspace joined, one after the other
                // on IO. Any failure skips the remaining steps and goes to catch. A null
                // joinWorkspaceId is sent as 0.
                if (canMoveBack) {
                    withContext(Dispatchers.IO) {
                        restApi.invitationService
                            .confirmWorkspace(joinWorkspaceId ?: 0)
                    }
                    withContext(Dispatchers.IO) {
                        restApi.workspaceService()
                            .joinToWorkspace(joinWorkspaceId ?: 0)
                    }
                    analyticsManager.registerEvent(TeamAnalyticsEvent.JoinRequestSent())
                    viewState.openMainScreen()
                } else {
                    // Flow errors are handled by the catch operator, so the outer catch sees only
                    // errors thrown outside the flow.
                    authenticationManger.companyStepFinish(joinWorkspaceId ?: 0)
                        .catch { handleError(it) }
                        .collect { viewState.showNextScreen(it.getNextScreen()) }
                }
            } catch (ex: Exception) {
                handleError(ex)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    /**
     * An unsuccessful response updates nothing. Only the first result is used, and it is given the
     * VAT number that was passed in rather than one from the result.
     */
    private fun tryToLoadInfoByVatNumber(vatNumber: String, countryId: Int): Job = presenterScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                restApi.workspaceService().findExternal(
                    WorkspacesExternalRequest(vatNumber, countryId)
                )
            }

            if (response.isSuccessful) {
                val results = response.body()?.results

                if (results.isNullOrEmpty()) {
                    viewState.showCompanySearchError("Компани не найдено")
                } else {
                    val company = results.first()

                    onSuccessLoadCompanyInfo(
                        Company(
                            company.id,
                            company.title,
                            company.isActive,
                            vatNumber,
                            company.isInContacts,
                            company.address,
                            company.foundationDate,
                            company.exists
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            handleError(ex)
        }
    }

    private fun loadWorkspaces() {
        // Fetches on the io scheduler, flattens the results into WorkspaceRealm objects, collects
        // them into a list and delivers it on the main thread. selfWorkspace becomes the first
        // individual workspace, or null if there is none.
        restApi.workspaceService()
            .getWorkspaces()
            .subscribeOn(Schedulers.io())
            .flatMap { Observable.fromIterable(it.results) }
            .map { WorkspaceRealm.fromDto(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess =  { list ->
                    selfWorkspace = list.firstOrNull { it.isIndividual }
                }
            )
    }

    private fun onSuccessCreateWorkspace(workspace: WorkspaceRealm) {
        workspace.isCurrent = true
        workspaceManager.currentWorkspace = workspace

        executeRealmTransaction {
            getAllWorkspaces().deleteAllFromRealm()
        }

        realm.saveWorkspace(workspace)
    }

    fun onSkipClick() {
    }
}
