/*
 * Declares the screen contract a presenter drives while a workspace is created or joined, on top
 * of the shared BaseView calls. The Moxy strategy annotation on each method decides whether that
 * call is kept and replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.ui.authentication.workspace

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.components.widget.AlertView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CreateWorkspaceView : BaseView {

    @AddToEndSingle
    fun applyChangeRegistrationType(type: CreateWorkspaceType)

    @AddToEndSingle
    fun applyShowCompanyName(companyName: String?)

    @AddToEndSingle
    fun applyShowCountryCode(countryCode: String)

    /**
     * errorResId is nullable, and alertType falls back to ATTENTION when a caller omits it.
     */
    @AddToEndSingle
    fun applyShowCompanyErrorText(
        errorResId: Int?,
        alertType: AlertView.AlertType = AlertView.AlertType.ATTENTION
    )

    @AddToEndSingle
    fun applyChangeButtonNextState(isJoin: Boolean, isEnabled: Boolean)

    /**
     * OneExecution calls like this one are delivered once and are not restored with the screen
     * state.
     */
    @OneExecution
    fun applyOpenSearchCompanyDialog(countryId: Int, workspaceId: Int)

    @AddToEndSingle
    fun applyShowWorkspaceTitle(workspaceTitle: String?)

    @OneExecution
    fun applyShowNextScreen(nextScreen: AuthenticationScreen)

    @OneExecution
    fun applyOpenQuestionAnswer(withVerification: Boolean)

}
