/*
 * Declares the calls a presenter makes on the contractor screen; each annotation picks the Moxy
 * strategy that decides whether a call is queued and replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor

import com.dortevel.android.domain.entities.contact.ContactCompany
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * View-интерфейс экрана контрагента
 */
interface ContactContractorView : BaseView {

    @AddToEndSingle
    fun applyShowCompany(company: ContactCompany)

    @OneExecution
    fun openRequisites(companyId: Int)

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, selectedEmployeeId: Int)

    @AddToEndSingle
    fun changeButtonChangeUserVisibility(isVisible: Boolean)

}
