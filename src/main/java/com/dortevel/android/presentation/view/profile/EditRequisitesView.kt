/*
 * Declares the view contract for the company requisites editing screen on top of BaseView. Its
 * Moxy annotations decide how EditRequisitesView$$State queues each call for replay.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.ui.profile.company.EditRequisitesType
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Every method returns Unit, so the state class can record calls and replay them without needing a
 * result.
 */
interface EditRequisitesView : BaseView {

    @AddToEndSingle
    fun applyEditType(type: EditRequisitesType)

    @AddToEndSingle
    fun applyCheckBoxCountryIsExistsState(isChecked: Boolean)

    @AddToEndSingle
    fun applyAlertViewVisibleState(isVisible: Boolean)

    @AddToEndSingle
    fun applyResetButtonState()

    @AddToEndSingle
    fun applyJoinFlow(apply: Boolean)

    @AddToEndSingle
    fun applyCompanyIsLiquidated()

    @AddToEndSingle
    fun applyCountryIsExistsFlow(exists: Boolean)

    @AddToEndSingle
    fun applyShowCountry(country: String)

    @AddToEndSingle
    fun applyShowCompanyName(companyName: String)

    @AddToEndSingle
    fun applyShowRegistrationNumber(registrationNumber: String)

    @AddToEndSingle
    fun applyShowDateFoundation(dateFoundation: String)

    @AddToEndSingle
    fun applyShowEmployeesCount(employeesCount: String)

    @AddToEndSingle
    fun applyShowOwnerFullName(ownerFullName: String)

    @AddToEndSingle
    fun applyShowBasedAct(basedAct: String)

    @AddToEndSingle
    fun applyShowAddress(address: String)

    @AddToEndSingle
    fun applyShowPostAddress(postAddress: String)

    @AddToEndSingle
    fun applyShowCodeBicSwift(codeBicSwift: String)

    @AddToEndSingle
    fun applyShowCodeIban(codeIban: String)

    @OneExecution
    fun applyShowDatePicker(onSelected: (Int, Int, Int) -> Unit)

    @OneExecution
    fun applyShowCompanyDialog(countryId: Int, isCustomCompany: Boolean)

    @OneExecution
    fun applyShowRegistrationNumberError(error: Int)

    @OneExecution
    fun applyShowDateFoundationError(error: Int)

    @OneExecution
    fun applyShowEmployeesCountError(error: Int)

    @OneExecution
    fun applyShowOwnerFullNameError(error: Int)

    @OneExecution
    fun applyShowBasedActError(error: Int)

    @OneExecution
    fun applyShowAddressError(error: Int)

    @OneExecution
    fun applyShowPostAddressError(error: Int)

    @OneExecution
    fun applyShowCodeBicSwiftError(error: Int)

    @OneExecution
    fun applyShowCodeIbanError(error: Int)

    /**
     * A one-shot back navigation. It is not replayed after its first delivery.
     */
    @OneExecution
    fun applyGoBack()

}
