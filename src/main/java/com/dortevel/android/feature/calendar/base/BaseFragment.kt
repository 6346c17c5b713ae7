/*
 * Gives subclass fragments the current workspace id and title from the default shared preferences,
 * reread on each access, with 0 and an empty string as fallbacks.
 */
package com.dortevel.android.feature.calendar.base

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

open class BaseFragment : Fragment() {
    /**
     * requireContext throws if the fragment isn't attached, so read these properties only after
     * attach.
     */
    private val preferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }
    val workspaceId: Int
        get() {
            return preferences.getInt(CURRENT_WORKSPACE_ID, 0)
        }

    val workspaceTitle: String
        get() {
            return preferences.getString(CURRENT_WORKSPACE_TITLE, "") ?: ""
        }

    companion object {
        private const val CURRENT_WORKSPACE_ID = "current_workspace_id"
        private const val CURRENT_WORKSPACE_TITLE = "current_workspace_title"
    }
}
