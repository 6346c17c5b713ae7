/*
 * Drives the settings screen. It reads preferences, the workspace manager and calendar settings,
 * and passes clicks on to the view state as navigation or dialog commands. Currency choice is the
 * one path with side effects. A no-conversion choice only sets a preference flag. Any other choice
 * is sent to the server on the IO dispatcher, and the returned employee and the workspace user's
 * currency are written to Realm before the view shows the code. Calendar sync is switched off here
 * but switched on through a separate screen.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.data.database.common.CurrencyEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.getCurrentWorkspace
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.android.presentation.view.insurance.SettingsView
import com.dortevel.components.ext.orElse
import com.dortevel.specification.api.googlecalendar.CalendarSettings

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

class SettingsPresenter @Inject constructor(private val calendarSettings: CalendarSettings) :
    BasePresenter<SettingsView>() {

    /**
     * The no-conversion flag takes precedence over the user's stored currency; otherwise the
     * current user's currency is shown, passed through orElse with "BYN".
     */
    override fun onFirstViewAttach() {
        if (preferences.currencyWithoutConvert) {
            viewState.setupCurrency("Без конвертации")
            return
        }
        viewState.setupCurrency(workspaceManager.currentUser?.currency.orElse("BYN"))
    }

    fun onPersonalDataClick() {
        // Nothing is opened when there is no current workspace or its user has no id.
        workspaceManager.currentWorkspace?.user?.id?.let {
            viewState.onPersonalDataClick(currentWorkspaceId, it)
        }
    }

    fun onInsuranceClick() {
        viewState.onInsuranceClick()
    }

    fun onNotificationsClick() {
        viewState.onNotificationsClick()
    }

    fun onDecorClick() {
        viewState.onDecorClick()
    }

    fun onDeleteAccount() {
        viewState.onDeleteAccountClick()
    }

    fun onCurrencyClick() {
        if (preferences.currencyWithoutConvert) {
            viewState.openCurrencySelectionDialog("Без конвертации")
            return
        }
        viewState.openCurrencySelectionDialog(workspaceManager.currentUser?.currency.orElse("BYN"))
    }

    fun onCurrencySelected(currency: CurrencyEntity) {
        val code = currency.code.orEmpty()
        // Reset first so that picking a real currency clears an earlier no-conversion choice.
        preferences.currencyWithoutConvert = false

        // This sentinel id marks the no-conversion entry, which is kept only in preferences and
        // never sent to the server.
        if (currency.id == "currency_without_convert") {
            preferences.currencyWithoutConvert = true
            viewState.setupCurrency(code)
            return
        }

        presenterScope.launch {
            try {
                // Only the request and the DTO mapping run on IO; the Realm write below runs back
                // on the presenter scope's dispatcher.
                val employee = withContext(Dispatchers.IO) {
                    val response =
                        restApi.employeeService.updateCurrency(
                            currentWorkspaceId,
                            currentUserId,
                            code
                        )
                    EmployeeEntity.fromDto(response)
                }

                // Update realm with employee object
                Realm.getDefaultInstance().use { defaultRealm ->
                    defaultRealm.executeTransaction {
                        it.copyToRealmOrUpdate(employee)

                        // Written through the presenter's own realm, inside the default instance's
                        // transaction block.
                        realm.getCurrentWorkspace()?.user?.currency = code
                    }
                }

                viewState.setupCurrency(code)
            } catch (e: Exception) {
                handleError(e)
            }
        }


    }

    fun checkActiveWorkspaces() {
        // Archived workspaces are dropped, so notification settings are shown only if at least one
        // active workspace remains.
        val workspaces = realm.getAllWorkspaces().copyFromRealm().filter { !it.isArchived }
        viewState.showNotificatinsSettings(workspaces.isNotEmpty())
    }

    fun checkCalendarSyncStatus() {
        viewState.setupGoogleCalendarSyncStatus(calendarSettings.syncEnabled)
    }

    fun onSyncSwitchClicked() {
        // Turning sync off also clears hideWidget; turning it on is left to the sync screen, so
        // syncEnabled stays false here.
        if (calendarSettings.syncEnabled) {
            calendarSettings.syncEnabled = false
            calendarSettings.hideWidget = false
        } else {
            viewState.openGoogleCalendarSyncScreen()
        }
    }

}
