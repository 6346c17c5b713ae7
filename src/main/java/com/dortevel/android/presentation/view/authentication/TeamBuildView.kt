/*
 * Declares the commands a presenter sends to the team-building screen, on top of the ones from
 * BaseView. Each annotation sets how Moxy keeps a call for views that attach later: AddToEndSingle
 * keeps only the newest call of that kind, and OneExecution replays a pending call once.
 */
package com.dortevel.android.presentation.view.authentication

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TeamBuildView : BaseView {

    @AddToEndSingle
    fun switchVisibilitySuperior(visible: Boolean)

    @AddToEndSingle
    fun changeButtonEnabled(isEnabled: Boolean)

    @AddToEndSingle
    fun switchVisibilityPositionContainer(visible: Boolean)

    @AddToEndSingle
    fun clearInputEmails()

    @OneExecution
    fun setupEmail(email: String)

    @OneExecution
    fun openWorkspacePickerScreen()

    @OneExecution
    fun addInviter(email: String)

    @OneExecution
    fun addChip(email: String)

    @OneExecution
    fun showNextScreen(nextScreen: AuthenticationScreen)
}
