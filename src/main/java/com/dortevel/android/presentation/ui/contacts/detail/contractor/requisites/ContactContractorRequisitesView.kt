/*
 * Declares the view contract for contractor requisites, adding setupData to BaseView; the
 * AddToEndSingle alias keeps the latest data for replay to reattached views.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle

interface ContactContractorRequisitesView : BaseView {

    @AddToEndSingle
    fun setupData(vatNumber: String, dateFoundation: String, address: String, employeesCount: String, codeSwiftBic: String, codeIban: String, ownerFullName: String, companyAct: String?)
}
