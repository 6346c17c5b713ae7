/*
 * Keeps one string setting in a private SharedPreferences file whose file name and key are the
 * same constant, fetching the preferences from the given Context on each call.
 */
package com.dortevel.components.storage

import android.content.Context

public class ComponentPreferences {
    public fun getAvatarColorConfigs(context: Context): String {
        return getPreferences(context).getString(AVATAR_COLOR_CONFIGS, "") ?: ""
    }

    public fun putAvatarColorConfigs(context: Context, value: String) {
        val editor = getPreferences(context).edit()

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.putString(AVATAR_COLOR_CONFIGS, value).apply()
    }

    private fun getPreferences(context: Context) =
            context.getSharedPreferences(AVATAR_COLOR_CONFIGS, Context.MODE_PRIVATE)

    companion object {
        private const val AVATAR_COLOR_CONFIGS = "avatar_color_configs"
    }
}
