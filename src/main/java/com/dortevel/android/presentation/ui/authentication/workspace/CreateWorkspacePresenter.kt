/*
 * Runs the sign-up step where the user either creates a workspace, from a verified company or from
 * a free title, or joins a workspace that already exists. The workspace load in init and the
 * country lookup on first attach fill workspaceId and countryId. The search dialog needs both of
 * these. setArgs, changeCompany, changeCountry, changeRegistrationType and changeWorkspaceTitle
 * share the fields company, countryId, joinWorkspaceId, workspaceTitle and registrationType, and
 * each pushes matching button and error state to the view. send and join pass that state to
 * companyStepFinish and open whatever screen the result names.
 */
package com.dortevel.android.presentation.ui.authentication.workspace

import com.dortevel.android.R
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceTitleRequest
import com.dortevel.android.data.network.io.dto.contact.WorkspacesExternalRequest
import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.domain.models.country.CountryModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.widget.AlertView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class CreateWorkspacePresenter @Inject constructor(
    private val authenticationManger: AuthenticationManger,
    private val countryModel: CountryModel
) : BasePresenter<CreateWorkspaceView>() {

    /**
     * Id of the first individual workspace from the init load; it stays null until that load
     * succeeds, or if no workspace is individual.
     */
    private var workspaceId: Int? = null
    /**
     * Company from the VAT lookup or from the search dialog; its isActive or isExists flag decides
     * whether the button joins or creates.
     */
    private var company: Company? = null

    /** Для присоединения к рабочему месту */
    private var joinWorkspaceId: Int? = null
    /**
     * Filled on first attach or by the country picker; send puts it in the verified request, and
     * the search dialog needs it.
     */
    private var countryId: Int? = null
    /**
     * Switched to WITH_VERIFICATION by setArgs or changeRegistrationType; it selects both the
     * checks and the request that send uses.
     */
    private var registrationType = CreateWorkspaceType.WITHOUT_VERIFICATION
    private var workspaceTitle: String? = null

    init {
        // Runs once per presenter; the results are flattened, mapped through
        // WorkspaceRealm.fromDto and gathered into one list before the first individual one is
        // picked.
        restApi.workspaceService().getWorkspaces()
            .subscribeOn(Schedulers.io())
            .flatMap { Observable.fromIterable(it.results) }
            .map { WorkspaceRealm.fromDto(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { workspaceId = it.firstOrNull { it.isIndividual }?.id },
                onError = ::handleError
            )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        presenterScope.launch {
            try {
                // The saved registration code is cleared right after its lookup, so it is used
                // only for this one resolution.
                val country = if (!preferences.registrationNameCode.isNullOrEmpty()) {
                    countryModel.getCountryByCode(preferences.registrationNameCode!!).let {
                        preferences.registrationNameCode = null
                        // A country without validation falls back to the default one
                        if (it != null && !it.hasValidation) countryModel.getDefaultCountry() else it
                    }
                } else {
                    countryModel.getDefaultCountry()
                }
                // A null country leaves countryId null, so openSearchCompanyDialog will only show
                // the snackbar.
                countryId = country?.id
                country?.alpha2Code?.also { viewState.applyShowCountryCode(it) }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Progress is hidden in finally, so it also disappears when the lookup throws.
                viewState.hideProgress()
            }
        }
    }

    fun setArgs(countryId: Int, vatNumber: String) {
        // Only an empty VAT number leaves the type unchanged; any other value, even whitespace,
        // switches to verification and starts the lookup.
        if (vatNumber.isNotBlank() || vatNumber.isNotEmpty()) {
            registrationType = CreateWorkspaceType.WITH_VERIFICATION
            viewState.applyChangeRegistrationType(registrationType)
            presenterScope.launch {
                try {
                    // The query uses preferences.countryId, not the countryId field.
                    val response = withContext(Dispatchers.IO) {
                        restApi.workspaceService().findExternal(
                            WorkspacesExternalRequest(
                                query = vatNumber,
                                country = preferences.countryId
                            )
                        )
                    }
                    // A response that is not successful changes nothing on screen.
                    if (response.isSuccessful) {
                        val results = response.body()?.results
                        if (!results.isNullOrEmpty()) {
                            // Only the first match is used.
                            val checkCompany = results.first().run {
                                Company(
                                    id = id,
                                    title = title,
                                    isActive = isActive,
                                    vatNumber = vatNumber,
                                    isInContacts = isInContacts,
                                    address = address,
                                    foundationDate = foundationDate,
                                    isExists = exists
                                )
                            }

                            this@CreateWorkspacePresenter.company = checkCompany
                            // For example, isActive true gives a join button plus a warning; false
                            // or null gives a create button.
                            viewState.applyChangeButtonNextState(
                                isJoin = checkCompany.isActive == true,
                                isEnabled = true
                            )
                            // Set even when the company is inactive; join() reads it.
                            joinWorkspaceId = checkCompany.id

                            if (checkCompany.isActive == true) {
                                viewState.applyShowCompanyErrorText(
                                    errorResId = R.string.error_company_already_in_use,
                                    alertType = AlertView.AlertType.WARNING
                                )
                            }
                        } else {
                            // With no match, company keeps its earlier value, or null, and the
                            // enabled button is still in join mode.
                            viewState.applyChangeButtonNextState(isJoin = true, isEnabled = true)
                        }
                        // Shows the stored company, which after an empty result may be an earlier
                        // choice or null.
                        viewState.applyShowCompanyName(this@CreateWorkspacePresenter.company?.title)
                    }
                } catch (
                    e: Exception
                ) {
                    handleError(e)
                }
            }
        }
    }

    /**
     * Resets the button to create mode and clears the title and error, but keeps company, so its
     * warning is shown again when it is active.
     */
    fun changeRegistrationType(type: CreateWorkspaceType) {
        this.registrationType = type
        viewState.applyChangeRegistrationType(type)

        viewState.applyChangeButtonNextState(isJoin = false, isEnabled = true)
        viewState.applyShowWorkspaceTitle(null)
        viewState.applyShowCompanyErrorText(null)
        viewState.applyShowCompanyName(company?.title)

        if (company?.isActive == true) {
            viewState.applyShowCompanyErrorText(
                errorResId = R.string.error_company_already_in_use,
                alertType = AlertView.AlertType.WARNING
            )
        }
    }

    fun changeWorkspaceTitle(workspaceTitle: String) {
        this.workspaceTitle = workspaceTitle
    }

    fun changeCountry(countryName: String) {
        presenterScope.launch {
            // An unknown code, or the country already chosen (the picker also reports the one set
            // when the screen opens), changes nothing. Another one drops the title, company and
            // join target chosen for the previous country.
            countryModel.getCountryByCode(countryName)?.takeIf { it.id != countryId }?.also {
                countryId = it.id
                workspaceTitle = null
                company = null
                joinWorkspaceId = null
                viewState.apply {
                    applyShowWorkspaceTitle(null)
                    applyShowCompanyName(null)
                    applyShowCompanyErrorText(null)
                    applyChangeButtonNextState(isJoin = false, isEnabled = true)
                }
            }
        }
    }

    /**
     * The snackbar appears when either id is null: a null workspaceId makes the inner let yield
     * null, and that falls through to the elvis.
     */
    fun openSearchCompanyDialog() {
        countryId?.let { countryId ->
            workspaceId?.let {
                viewState.applyOpenSearchCompanyDialog(
                    countryId = countryId,
                    workspaceId = it
                )
            }
        } ?: viewState.snackBarShort("Выберите страну")
    }

    /**
     * Validates before any request: verified mode needs a company, and the other mode rejects a
     * null, empty or whitespace-only title.
     */
    fun send() {
        when (registrationType) {
            CreateWorkspaceType.WITH_VERIFICATION -> {
                if (company == null) {
                    viewState.snackBarShort("Укажите компанию")
                    return
                }
            }
            CreateWorkspaceType.WITHOUT_VERIFICATION -> {
                if (workspaceTitle.isNullOrEmpty() || workspaceTitle.isNullOrBlank()) {
                    viewState.snackBarShort("Введите название рабочего места")
                    return
                }
            }
        }

        // The when yields the Flow from the matching companyStepFinish overload, and the operators
        // below apply to either branch.
        presenterScope.launch {
            when (registrationType) {
                CreateWorkspaceType.WITH_VERIFICATION -> {
                    authenticationManger.companyStepFinish(
                        WorkspaceRequest().apply {
                            title = company?.title
                            // Both initial and country are set only while company is non-null;
                            // otherwise they stay null.
                            initial = company?.let { true }
                            vatNumber = company?.vatNumber
                            country = company?.let { countryId }
                        }
                    )
                }
                CreateWorkspaceType.WITHOUT_VERIFICATION -> {
                    authenticationManger.companyStepFinish(
                        WorkspaceTitleRequest().apply {
                            title = workspaceTitle
                        }
                    )
                }
            }
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { viewState.applyShowNextScreen(it.getNextScreen()) }
        }
    }

    /**
     * Stores the search result and clears any old error first; the provider then decides the
     * warning and the button mode.
     */
    fun changeCompany(company: Company, provider: ContactSearchProvider) {
        this.company = company
        viewState.applyShowCompanyName(company.title)
        viewState.applyShowCompanyErrorText(null)

        when (provider) {
            // For example, isActive false gives the liquidation notice and a disabled button; true
            // or null gives an enabled create button.
            ContactSearchProvider.LEGAT -> {
                if (company.isActive == false) {
                    viewState.apply {
                        applyShowCompanyErrorText(
                            errorResId = R.string.error_company_liquidated2,
                            alertType = AlertView.AlertType.ATTENTION
                        )
                        applyChangeButtonNextState(isJoin = false, isEnabled = false)
                    }
                } else {
                    viewState.applyChangeButtonNextState(isJoin = false, isEnabled = true)
                }
            }
            // Only this provider sets joinWorkspaceId; isExists true switches the button to join
            // and shows the in-use warning.
            ContactSearchProvider.WORKSPACES -> {
                joinWorkspaceId = company.id
                if (company.isExists == true) {
                    viewState.applyShowCompanyErrorText(
                        errorResId = R.string.error_company_already_in_use,
                        alertType = AlertView.AlertType.WARNING
                    )
                }
                viewState.applyChangeButtonNextState(
                    isJoin = company.isExists == true,
                    isEnabled = true
                )
            }
            else -> {
            }
        }
    }

    /**
     * Sends joinWorkspaceId, or 0 when none is set. The flow's catch reports errors from the
     * stream; the outer try reports errors thrown when the flow is built.
     */
    fun join() {
        presenterScope.launch {
            try {
                viewState.showProgress()
                authenticationManger.companyStepFinish(joinWorkspaceId ?: 0)
                    .catch {
                        handleError(it)
                    }
                    .collect {
                        viewState.applyShowNextScreen(it.getNextScreen())
                    }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs after collect finishes, whether it succeeded or not.
                viewState.hideProgress()
            }
        }
    }

    fun openQuestionAnswer() {
        // The answer screen is told whether the verified flow is active.
        viewState.applyOpenQuestionAnswer(registrationType == CreateWorkspaceType.WITH_VERIFICATION)
    }
}
