package com.dortevel.android.jobs.team

import android.view.View
import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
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

/** Team -> notifications -> the notification that says [text] (its container, beside the text, takes the tap). */
fun Screens.openNotification(text: String) {
    openTeam()
    menuAction(R.id.openNotifications)
    waitForDestination(R.id.nav_notifications)
    var container: View? = null
    waitFor {
        container = views(current.window.decorView).filterIsInstance<TextView>()
            .firstOrNull { it.isShown && text in it.text.toString() }
            ?.let { (it.parent as View).findViewById<View>(R.id.cl_notification) }
        container != null
    }
    container!!.performClick()
    settle()
}
