/*
 * Edits a workspace's company requisites: setArgs loads the workspace from Realm by id,
 * populateProfile chooses an edit mode, fills the view and copies the values into private fields,
 * and the change callbacks overwrite those fields as the user edits them. Choosing a country or
 * company clears the company-derived fields, and a company from workspace search switches the
 * screen to a join flow handled by onJoinClick. Saving sends every field in one request and stores
 * the returned workspace in Realm. populateProfile does nothing until setArgs has supplied a
 * workspace.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.R
import com.dortevel.android.analytics.CompanyProfileAnalyticsEvent
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.data.datasource.database.saveWorkspace
import com.dortevel.android.data.network.error_handling.buildMessageErrorByField
import com.dortevel.android.data.network.io.request.profile.RequisitesRequest
import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import com.dortevel.android.domain.models.country.CountryModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.ui.profile.company.EditRequisitesType
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.profile.EditRequisitesView
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.utils.ifNotEmpty
import com.dortevel.android.core.extensions.isBlankOrEmpty

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

import org.json.JSONObject

class EditRequisitesPresenter @Inject constructor(
    private val countryModel: CountryModel
) : BasePresenter<EditRequisitesView>() {

    /**
     * Set only by setArgs; while it is null, tryToSaveProfile returns without doing anything.
     */
    private var workspaceId: Int? = null
    /**
     * Passed to the company dialog in onCompanyClick and set only by onCountryIsNotExistsChange.
     */
    private var isCustomCompany: Boolean = false
    private var isVerification: Boolean = false
    /**
     * Set only when a company is chosen from workspace search, and cleared on every country or
     * company change.
     */
    private var joinWorkspaceId: Int? = null
    /**
     * Set only after onCountryChange resolves a country code; until then onCompanyClick ignores
     * clicks, and populateProfile never fills it.
     */
    private var countryId: Int? = null

    /**
     * These mirror the form and go into the save request as they stand, so null means the value is
     * not sent.
     */
    private var workspaceTitle: String? = null
    private var registrationNumber: String? = null
    private var dateFoundation: String? = null
    private var companyOwnerFullName: String? = null
    private var address: String? = null
    private var postAddress: String? = null
    private var employeesCount: String? = null
    private var baseAct: String? = null
    private var companyBic: String? = null
    private var companyIban: String? = null
    /**
     * Its change listener repopulates the form and the mirrored fields, which overwrites unsaved
     * edits whenever the Realm object changes.
     */
    private var workspace: WorkspaceRealm? = null

    /**
     * Returning true marks the error as handled here, so the base handler is consulted only when
     * neither the "swift" nor the "iban" field has a message.
     */
    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        val swiftError = buildMessageErrorByField(httpErrors, "swift").ifNotEmpty {
            viewState.applyShowCodeBicSwiftError(R.string.incorrect_bic_swift_code)
        }
        val ibanError = buildMessageErrorByField(httpErrors, "iban").ifNotEmpty {
            viewState.applyShowCodeBicSwiftError(R.string.incorrect_bic_swift_code)
        }
        return (swiftError.isNotEmpty() || ibanError.isNotEmpty()) || super.onSpecialHandleHttpErrors(httpErrors)
    }

    /**
     * Treats the exception message as a JSON body and shows its "detail" value, which optString
     * turns into an empty string when the key is absent; a null message shows nothing.
     */
    override fun onGenericError(t: Throwable?) {
        if (t?.localizedMessage != null) {
            val json = JSONObject(t.localizedMessage)
            viewState.snackBarLong(json.optString("detail"))
        }
    }

    /**
     * Populates once now and again on each later change of the loaded workspace.
     */
    fun setArgs(workspaceId: Int, isVerification: Boolean) {
        this.workspaceId = workspaceId
        this.isVerification = isVerification
        workspace = realm.getWorkspaceById(workspaceId)
        workspace?.doOnChanged {
            populateProfile()
        }
        populateProfile()
    }

    /**
     * Runs before or after setArgs; when no workspace is loaded yet, populateProfile returns
     * early.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        populateProfile()
    }

    /**
     * Stored without validation; at save time toIntOrNull turns non-numeric text such as "12a"
     * into null.
     */
    fun onEmployeesCountChanged(employeesCount: String) {
        this.employeesCount = employeesCount
    }

    fun onCompanyBicChanged(companyBic: String) {
        this.companyBic = companyBic
    }

    fun onCompanyIbanChanged(companyIban: String) {
        this.companyIban = companyIban
    }

    fun onCompanyOwnerFullNameChanged(companyOwnerFullName: String) {
        this.companyOwnerFullName = companyOwnerFullName
    }

    fun onAddressChanged(address: String) {
        this.address = address
    }

    fun onCompanyBaseActChanged(baseAct: String) {
        this.baseAct = baseAct
    }

    fun onSaveClick() {
        tryToSaveProfile()
    }

    /**
     * Clears the chosen company on screen and in the fields, then shows one fixed country code or
     * the other depending on the flag.
     */
    fun onCountryIsNotExistsChange(isNotExists: Boolean) {
        viewState.applyResetButtonState()
        viewState.applyJoinFlow(false)
        viewState.applyAlertViewVisibleState(false)
        viewState.applyShowCompanyName(emptyString())

        joinWorkspaceId = null
        workspaceTitle = null
        registrationNumber = null
        address = null
        dateFoundation = null
        isCustomCompany = isNotExists
        if (isNotExists) {
            viewState.applyShowCountry("AU")
        } else {
            viewState.applyShowCountry("BY")
        }
        viewState.applyCountryIsExistsFlow(!isNotExists)
    }

    /**
     * The title is kept for every provider, while the other company data is cleared first and
     * refilled only for an active LEGAT result.
     */
    fun onChangeCompany(company: Company, provider: ContactSearchProvider) {
        company.title?.let {
            viewState.applyShowCompanyName(it)
        }
        workspaceTitle = company.title
        joinWorkspaceId = null
        registrationNumber = null
        address = null
        dateFoundation = null
        viewState.applyResetButtonState()
        viewState.applyJoinFlow(false)
        viewState.applyAlertViewVisibleState(false)
        when (provider) {
            ContactSearchProvider.LEGAT -> {
                // Compared with false, so a null isActive is treated as active and its data is
                // copied.
                if (company.isActive == false) {
                    viewState.applyAlertViewVisibleState(true)
                    viewState.applyCompanyIsLiquidated()
                } else {
                    registrationNumber = company.vatNumber
                    address = company.address
                    dateFoundation = company.foundationDate
                }
            }
            ContactSearchProvider.WORKSPACES -> {
                joinWorkspaceId = company.id
                viewState.applyAlertViewVisibleState(true)
                viewState.applyJoinFlow(true)
            }
            else -> Unit
        }
    }

    fun onPostAddressChanged(postAddress: String) {
        this.postAddress = postAddress
    }

    /**
     * The picker's month goes straight into Calendar.set, which counts January as 0, and the
     * stored string is shown immediately.
     */
    fun onDateFoundationClick() {
        viewState.applyShowDatePicker { year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            val date = calendar.time
            dateFoundation = date.inSimpleDateFormat()
            viewState.applyShowDateFoundation(dateFoundation.orEmpty())
        }
    }

    fun onRegistrationNumberChanged(registrationNumber: String) {
        this.registrationNumber = registrationNumber
    }

    fun onCompanyClick() {
        countryId?.let { countryId ->
            viewState.applyShowCompanyDialog(countryId, isCustomCompany)
        }
    }

    /**
     * The view is reset at once, but the fields are cleared only after the lookup finds a country;
     * for an unknown code, countryId and the old values remain.
     */
    fun onCountryChange(countryName: String) {
        viewState.applyResetButtonState()
        viewState.applyJoinFlow(false)
        viewState.applyAlertViewVisibleState(false)
        viewState.applyShowCompanyName(emptyString())

        presenterScope.launch {
            val country = countryModel.getCountryByCode(countryName)
            country?.also {
                countryId = it.id
                joinWorkspaceId = null
                workspaceTitle = null
                registrationNumber = null
                address = null
                dateFoundation = null
            }
        }
    }

    /**
     * The join request is sent only after the confirm call succeeds, and a failure in either call
     * goes to handleError; a missing id is sent as 0.
     */
    fun onJoinClick() {
        viewState.showProgress()
        presenterScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    restApi.invitationService.confirmWorkspace(joinWorkspaceId ?: 0)
                }
                withContext(Dispatchers.IO) {
                    restApi.workspaceService().joinToWorkspace(joinWorkspaceId ?: 0)
                }

                analyticsManager.registerEvent(TeamAnalyticsEvent.JoinRequestSent())

                viewState.snackBarSuccessLong("Запрос на присоединение отправлен")
                viewState.hideProgress()
                viewState.applyGoBack()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * The first matching case wins: verification mode overrides everything, then individual
     * entrepreneur, then the verified flag. For example, isVerification false, isIe false and
     * isVerified true give VERIFIED_COMPANY.
     */
    private fun populateProfile() {
        presenterScope.launch {
            val workspace = workspace ?: return@launch
            val type = when {
                isVerification -> {
                    EditRequisitesType.COMPANY_VERIFICATION
                }
                workspace.isIe -> {
                    EditRequisitesType.INDIVIDUAL_ENTREPRENEUR
                }
                workspace.isVerified -> {
                    EditRequisitesType.VERIFIED_COMPANY
                }
                !workspace.isVerified -> {
                    EditRequisitesType.UNVERIFIED_COMPANY
                }
                else -> EditRequisitesType.VERIFIED_COMPANY
            }
            viewState.applyEditType(type)
            if (type == EditRequisitesType.COMPANY_VERIFICATION) {
                viewState.applyCountryIsExistsFlow(true)
            }
            val country = workspace.country
            val countryName = country?.name
            if (country != null && countryName != null) {
                val selectedCountry = countryModel.getCountryByName(countryName)
                // For an unverified company, the checkbox is ticked when the country's alpha-2
                // code is not in validationCountriesList, and the existing-country flow is turned
                // off.
                if (type == EditRequisitesType.UNVERIFIED_COMPANY) {
                    val isExists = CountryEntity.validationCountriesList.contains(selectedCountry?.alpha2Code)
                    viewState.applyCheckBoxCountryIsExistsState(!isExists)
                    viewState.applyCountryIsExistsFlow(isExists)
                }
                selectedCountry?.alpha2Code?.let {
                    viewState.applyShowCountry(it)
                }
            }
            // A blank VAT number or the literal "null" shows as empty.
            viewState.applyShowRegistrationNumber(workspace.vatNumber.ifNullOrBlank(emptyString()))
            viewState.applyShowDateFoundation(workspace.foundationDate?.inSimpleDateFormat().orEmpty())
            viewState.applyShowEmployeesCount(workspace.totalEmployees.toString())
            viewState.applyShowOwnerFullName(workspace.headFullName)
            viewState.applyShowBasedAct(workspace.basedAct)
            viewState.applyShowAddress(workspace.address)
            viewState.applyShowPostAddress(workspace.postCode)
            viewState.applyShowCodeBicSwift(workspace.swift)
            viewState.applyShowCodeIban(workspace.iban)

            // The loaded values are mirrored so that a save without edits sends them back
            // unchanged; workspaceTitle and countryId are not filled here.
            registrationNumber = workspace.vatNumber.ifNullOrBlank(emptyString())
            dateFoundation = workspace.foundationDate?.inSimpleDateFormat().orEmpty()
            employeesCount = workspace.totalEmployees.toString()
            companyOwnerFullName = workspace.headFullName
            baseAct = workspace.basedAct
            address = workspace.address
            postAddress = workspace.postCode
            companyBic = workspace.swift
            companyIban = workspace.iban
        }
    }

    private fun tryToSaveProfile() {
        val workspaceId = workspaceId ?: return
        // Taken before launching, so a missing workspace is sent as not an individual
        // entrepreneur.
        val isIe = workspace?.isIe == true
        viewState.showProgress()
        presenterScope.launch {
            try {
                val workspaceDetails = withContext(Dispatchers.IO) {
                    val request = RequisitesRequest(
                        countryId,
                        workspaceTitle,
                        registrationNumber,
                        dateFoundation,
                        companyOwnerFullName,
                        address,
                        postAddress,
                        baseAct,
                        isIe,
                        companyIban,
                        companyBic,
                        employeesCount?.toIntOrNull()
                    )
                    // The server's workspace details are the result, and they replace the local
                    // Realm copy only after this call succeeds.
                    restApi.workspaceService().changeWorkspaceData(workspaceId, request)
                }
                analyticsManager.registerEvent(CompanyProfileAnalyticsEvent.EditCompanyDetails())
                realm.saveWorkspace(WorkspaceRealm.currentFromDto(workspaceDetails))
                viewState.hideProgress()
                viewState.applyGoBack()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    // The literal "null" is treated the same as a missing or blank value
    private fun String?.ifNullOrBlank(defaultValue: String): String {
        return if (isNullOrBlank() || isBlankOrEmpty() || this == "null") {
            defaultValue
        } else {
            this
        }
    }
}
