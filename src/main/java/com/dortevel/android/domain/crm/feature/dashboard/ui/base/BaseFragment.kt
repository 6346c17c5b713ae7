/*
 * Base fragment that reads the current user and workspace ids as ints from the app's default
 * shared preferences, returning 0 when a key is unset.
 */
package com.dortevel.android.domain.crm.feature.dashboard.ui.base

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

open class BaseFragment : Fragment() {
    companion object {
        private const val CURRENT_USER_ID = "current_user_id"
        const val CURRENT_WORKSPACE_ID = "current_workspace_id"
    }

    /**
     * Lazy because requireContext throws until the fragment is attached, so both getters must be
     * called only after attachment.
     */
    private val preferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    fun getWorkspaceId() = preferences.getInt(CURRENT_WORKSPACE_ID, 0)

    fun getUserId(): Int {
        return preferences.getInt(CURRENT_USER_ID, 0)
    }
}
