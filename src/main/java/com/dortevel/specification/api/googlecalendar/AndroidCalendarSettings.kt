/*
 * Keeps two calendar switches in the given SharedPreferences, each under its own fixed key. Reads
 * go straight to preferences, and writes are committed asynchronously with apply().
 */
package com.dortevel.specification.api.googlecalendar

import android.content.SharedPreferences

class AndroidCalendarSettings(private val prefs: SharedPreferences) : CalendarSettings {
    /**
     * Reads false until a value has been stored.
     */
    override var hideWidget: Boolean
        get() = prefs.getBoolean(HIDE_WIDGET_KEY, false)
        set(value) = prefs.edit().putBoolean(HIDE_WIDGET_KEY, value).apply()

    /**
     * Reads false until a value has been stored.
     */
    override var syncEnabled: Boolean
        get() = prefs.getBoolean(SYNC_ENABLED_KEY, false)
        set(value) = prefs.edit().putBoolean(SYNC_ENABLED_KEY, value).apply()

    private companion object {
        const val HIDE_WIDGET_KEY = "hide_calendar_widget"
        const val SYNC_ENABLED_KEY = "google_calendar_sync_enabled"
    }
}
