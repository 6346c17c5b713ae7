/*
 * Contract for the requisites screen. A presenter pushes eleven preformatted strings and an edit
 * flag, which Moxy keeps and replays to a recreated view. It also fires an event, delivered only
 * once, that opens requisites editing.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface RequisitesView : BaseView {
    @AddToEndSingle
    fun setupData(country: String,
                  workspaceTitle: String,
                  vatNumber: String,
                  dateFoundation: String,
                  employeesCount: String,
                  ownerFullName: String,
                  companyAct: String,
                  legalAddress: String,
                  postAddress: String,
                  codeSwiftBic: String,
                  codeIban: String)

    @AddToEndSingle
    fun setupEditPermission(canEdit: Boolean)

    /* Single event */
    @OneExecution
    fun openEditRequisitesClick()
}
