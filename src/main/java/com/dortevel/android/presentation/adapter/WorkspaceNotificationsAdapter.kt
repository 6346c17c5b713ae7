/*
 * Pages one notifications fragment per workspace, titled by the workspace title, and resumes only
 * the visible page's fragment. updateWorkspaces replaces the internal copy without notifying. The
 * pager sees the change only after notifyDataSetChanged, and POSITION_NONE then makes it recreate
 * every page.
 */
package com.dortevel.android.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.presentation.ui.notifications.WorkspaceNotificationsFragment

class WorkspaceNotificationsAdapter(
    private val workspaces: List<WorkspaceRealm>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val workspacesList = workspaces.toMutableList()

    fun updateWorkspaces(workspaces: List<WorkspaceRealm>) {
        workspacesList.clear()
        workspacesList.addAll(workspaces)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return workspacesList.getOrNull(position)?.title ?: ""
    }

    fun getPageReceiverId(position: Int): Int {
        // Returns 0 when the position is out of range or the workspace has no user.
        return workspacesList.getOrNull(position)?.user?.id ?: 0
    }

    override fun getItem(position: Int): Fragment {
        workspacesList.getOrNull(position)?.let {
            return WorkspaceNotificationsFragment.newInstance(it)
        }
        // Reached only for an out-of-range position, where it throws IllegalStateException.
        error("Wrong workspace position")
    }

    override fun getCount(): Int = workspacesList.size

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
