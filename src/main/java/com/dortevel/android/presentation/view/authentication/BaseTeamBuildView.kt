/*
 * Extends BaseView with two callbacks, a list of email strings and an input-clearing signal, each
 * kept as one latest command for replay to views that attach later.
 */
package com.dortevel.android.presentation.view.authentication

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

interface BaseTeamBuildView: BaseView {
    @AddToEndSingle
    fun onEmailsChanged(emails: List<String>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearInputEmails()
}
