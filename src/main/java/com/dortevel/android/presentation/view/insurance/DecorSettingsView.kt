/*
 * Declares the view calls for the theme-settings screen; their @AddToEndSingle marking keeps only
 * the latest call of each for replay.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle

interface DecorSettingsView : BaseView {
    @AddToEndSingle
    fun systemThemeSwitchChanged(isChecked: Boolean, currentTheme: Int)

    @AddToEndSingle
    fun isDefaultThemeUse(isDefaultTheme: Boolean, currentTheme: Int)
}
