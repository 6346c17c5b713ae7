/*
 * Stores the user's AppCompat night mode from two settings switches and applies it. Each switch
 * handler writes preferences.nightMode first, then passes that stored value and the current
 * configuration's night bits to changeNightMode. applyDefaultSettings reads the same preference to
 * set up the view.
 */
package com.dortevel.android.presentation.presenter.insurance

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.insurance.DecorSettingsView
import com.dortevel.components.ext.android.changeNightMode
import javax.inject.Inject

class DecorSettingsPresenter @Inject constructor() : BasePresenter<DecorSettingsView>() {

	/**
	 * Returns the current theme mode. Possible values:
	 * Configuration.UI_MODE_NIGHT_NO
	 * Configuration.UI_MODE_NIGHT_YES
	 * Configuration.UI_MODE_NIGHT_UNDEFINED
	 */
	private fun getCurrentTheme(): Int {
		return applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
	}

	fun applyDefaultSettings() {
		// Follow-system is reported as on only for MODE_NIGHT_FOLLOW_SYSTEM, so MODE_NIGHT_YES or
		// MODE_NIGHT_NO gives false along with that mode.
		viewState.isDefaultThemeUse(preferences.nightMode == MODE_NIGHT_FOLLOW_SYSTEM, preferences.nightMode)
	}

	fun systemThemeSwitchChanged(isChecked: Boolean) {
		if (isChecked) {
			preferences.nightMode = MODE_NIGHT_FOLLOW_SYSTEM
		} else {
			// Unchecking always selects light mode, even when the system is currently dark.
			preferences.nightMode = MODE_NIGHT_NO
		}
		changeNightMode(preferences.nightMode, getCurrentTheme())
		viewState.systemThemeSwitchChanged(isChecked, preferences.nightMode)
	}

	fun darkThemeSwitchChanged(isChecked: Boolean) {
		preferences.nightMode = if (isChecked) MODE_NIGHT_YES else MODE_NIGHT_NO
		changeNightMode(preferences.nightMode, getCurrentTheme())
	}
}
