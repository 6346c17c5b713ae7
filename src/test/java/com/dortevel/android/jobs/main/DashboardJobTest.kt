/*
 * Posts one calendar record for the signed-up user to the backend. It then checks that the
 * dashboard tab shows the record and that each tasks widget opens the tasks destination with its
 * own filter argument. openDashboard is called again after going back, so each widget is clicked
 * on a dashboard whose load has been awaited.
 */
package com.dortevel.android.jobs.main

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.navController
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The dashboard tab shows the user's day: the next calendar record of today (records come from
 * the web calendar); its active-tasks widget opens the tasks list filtered to active tasks, and
 * its expired-tasks widget to expired ones.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardJobTest {

    @Test
    fun showsTodaysRecordAndWidgetsOpenTheirOwnTaskLists() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // The user id comes from the app's stored preference, and 0 is returned if the key is
        // missing.
        val employee = PreferenceManager.getDefaultSharedPreferences(screens.current).getInt("current_user_id", 0)
        // The start is one minute ahead, so the record has not begun when the dashboard loads.
        // Truncating to seconds makes the instant print as, for example, T10:15:42Z rather than
        // T10:15:42.123456Z.
        val start = Instant.now().plus(1, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        // The end is 20 minutes after the start, and both are written by Instant.toString.
        screens.post("v1/{ws}/calendar/record-attendees/", """{"title":"Standup","status":"accepted","employee":{"id":$employee},
            "relation":{"id":1,"type":"task"},"dateStart":"$start","dateEnd":"${start.plus(20, ChronoUnit.MINUTES)}"}""")
        openDashboard(screens)
        screens.waitForText("Standup")
        screens.click(R.id.active_widget)
        screens.waitForDestination(R.id.nav_tasks)
        // The filter travels as the tasks destination's argument named expired, and this widget
        // sets it to active.
        assertEquals("active", screens.navController.currentBackStackEntry?.arguments?.getString("expired"))

        (screens.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Back leaves the tasks list. The tab is then clicked again and its load awaited before
        // the second widget is tapped.
        openDashboard(screens)
        screens.click(R.id.expired_widget)
        screens.waitForDestination(R.id.nav_tasks)
        assertEquals("expired", screens.navController.currentBackStackEntry?.arguments?.getString("expired"))
    }

    private fun openDashboard(screens: Screens) {
        screens.current.findViewById<View>(R.id.bottomMenu).findViewById<View>(R.id.nav_dashboard).performClick()
        screens.waitForDestination(R.id.nav_dashboard)
        // The dashboard counts as loaded once worklog_today shows non-empty text. The null check
        // covers the moment before that view exists.
        screens.waitFor { screens.current.findViewById<View>(R.id.worklog_today).let { it != null && (it as android.widget.TextView).text.isNotEmpty() } }
    }
}
