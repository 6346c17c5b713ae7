package com.dortevel.android.jobs.team

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.waitForList

/**
 * The team and company jobs as a user walks them from the main screen, shared by the tests of
 * this group.
 */

/** Drawer -> team, the list loaded. */
fun Screens.openTeam() {
    drawerItem(R.string.label_team, R.id.nav_team)
    waitForList()
}
