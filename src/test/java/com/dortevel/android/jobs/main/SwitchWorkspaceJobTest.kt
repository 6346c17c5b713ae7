/*
 * Adds a second workspace through the drawer's add-company flow, then switches back through the
 * drawer's workspace list. The current workspace is tracked in the default shared preferences
 * under current_workspace_id, which is read before and after each switch. The title view shows
 * which workspace the screen is in.
 */
package com.dortevel.android.jobs.main

import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.CompanyAdditionActivity
import com.dortevel.android.presentation.ui.authentication.TeamBuildActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.signUpAndLogIn
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Drawer -> add company: the user creates a second workspace and lands in it; the drawer's
 * workspace list then switches back to the first one, which becomes current.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwitchWorkspaceJobTest {

    @Test
    fun secondWorkspaceIsAddedAndTheUserSwitchesBack() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val preferences = PreferenceManager.getDefaultSharedPreferences(screens.current)
        // The first workspace's id is kept here to show that the switch back lands on it.
        val first = preferences.getInt("current_workspace_id", 0)
        screens.click(R.id.addCompany)
        // next() returns the activity started by the click, and it must be the company-addition
        // one.
        assertTrue(screens.next() is CompanyAdditionActivity)
        screens.click(R.id.radioButton1)
        screens.type(R.id.filNotVerifiedCompany, "Second team")
        screens.waitFor { screens.current.findViewById<TextView>(R.id.btnNext).isEnabled }
        screens.click(R.id.btnNext)
        // The team-building step is handled in both cases: when it follows, it is skipped, and
        // when it does not, nothing is done.
        if (screens.next() is TeamBuildActivity) screens.click(R.id.tvSkip)
        // nextUntil steps through the started activities until MainActivity.
        screens.nextUntil(MainActivity::class.java)
        screens.waitFor { title(screens) == "Second team" }
        // Landing in the new workspace must also change the stored id.
        assertNotEquals(first, preferences.getInt("current_workspace_id", 0))

        screens.click(R.id.view_workspace_click_area)
        val list = screens.current.findViewById<RecyclerView>(R.id.workspaces)
        // The row is waited for before it is clicked, since the list may not yet show it.
        screens.waitFor { rowShowing(list, "Berg team") != null }
        screens.show()
        rowShowing(list, "Berg team")!!.performClick()
        // Both the title and the stored id must return to the first workspace, because either
        // check alone would pass on a half-finished switch.
        screens.waitFor { title(screens) == "Berg team" && preferences.getInt("current_workspace_id", 0) == first }
    }

    /**
     * This reads the workspace title view of the current activity.
     */
    private fun title(screens: Screens) = screens.current.findViewById<TextView>(R.id.text_view_workspace_title).text.toString()
}
