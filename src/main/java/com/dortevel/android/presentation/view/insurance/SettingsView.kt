/*
 * Declares the commands the settings presenter can send to its screen. Moxy annotations decide
 * each call's fate: OneExecution calls run once and are then dropped, while AddToEndSingle calls
 * keep only the latest value per method and replay it to a view that attaches again.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SettingsView : BaseView {
    @OneExecution
    fun onPersonalDataClick(workspaceId: Int, employeeId: Int)

    @OneExecution
    fun onInsuranceClick()

    @OneExecution
    fun onNotificationsClick()

    @OneExecution
    fun onDecorClick()

    @OneExecution
    fun onDeleteAccountClick()

    @OneExecution
    fun openCurrencySelectionDialog(selectedCurrency: String?)

    @OneExecution
    fun openGoogleCalendarSyncScreen()

    @OneExecution
    fun openEventsCalendarScreen()

    @AddToEndSingle
    fun showNotificatinsSettings(visible: Boolean)

    @AddToEndSingle
    fun setupCurrency(currency: String)

    @AddToEndSingle
    fun setupGoogleCalendarSyncStatus(enabled: Boolean)
}
