/*
 * Resolves a theme choice and the current configuration night flag into a fixed AppCompat default
 * night mode, so the result is always either forced day or forced night.
 */
package com.dortevel.components.ext.android

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

fun changeNightMode(themeMode: Int, currentMode: Int) {
    // Since && binds tighter than ||, follow-system gives day only when currentMode is
    // UI_MODE_NIGHT_NO; every other themeMode value gives night.
    if (
        themeMode == AppCompatDelegate.MODE_NIGHT_NO ||
        themeMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM &&
        (currentMode == Configuration.UI_MODE_NIGHT_NO)
    ) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}
