/*
 * Checks the events calendar against three records posted to the backend, each tied to its own
 * task: Standup today and Review tomorrow for the user, and Planning tomorrow for a colleague. The
 * calendar is reached from the dashboard widget, and the day of each drawn event is read through
 * drawnEvents. After swiping one day on, the colleague is added in the filter. Planning must then
 * appear on tomorrow's column, and tapping it opens its task.
 */
package com.dortevel.android.jobs.assets

import android.view.View
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import java.time.LocalDate
import java.time.ZoneOffset
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Dashboard -> events calendar: the user's records of today and tomorrow (made in the web
 * calendar) show on their days, the day after reached by swiping; the filter adds a colleague,
 * whose record then shows beside the user's, and it opens its task.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsCalendarJobTest {

    @Test
    fun recordsShowOnTheirDaysAndOneOpensItsTask() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // Records name attendees by this id; 0 is used if no current user id is stored.
        val employee = PreferenceManager.getDefaultSharedPreferences(screens.current).getInt("current_user_id", 0)
        val today = LocalDate.now()
        val colleague = screens.addColleague("Olga", "Petrova").id
        for ((title, day, attendee) in listOf(Triple("Standup", today, employee), Triple("Review", today.plusDays(1), employee),
                Triple("Planning", today.plusDays(1), colleague))) {
            val task = JSONObject(screens.post("v1/{ws}/tasks/", """{"title":"$title notes"}""")).getInt("id")
            // Each record starts at ten o'clock UTC on its day and ends 3600 seconds later; an
            // Instant prints in ISO form ending in Z.
            val start = day.atTime(10, 0).toInstant(ZoneOffset.UTC)
            screens.post("v1/{ws}/calendar/record-attendees/", """{"title":"$title","status":"accepted","employee":{"id":$attendee},
                "relation":{"id":$task,"type":"task"},"dateStart":"$start","dateEnd":"${start.plusSeconds(3600)}"}""")
        }
        screens.current.findViewById<View>(R.id.bottomMenu).findViewById<View>(R.id.nav_dashboard).performClick()
        screens.waitForDestination(R.id.nav_dashboard)
        screens.click(R.id.events_calendar_widget)
        screens.waitForDestination(R.id.nav_events_calendar)
        screens.waitFor { "Standup" in screens.drawnEvents(R.id.weekView) }
        assertEquals(today, screens.drawnEvents(R.id.weekView).getValue("Standup").day)
        // swipeToNextDay drags leftwards from 80% of the view's width through six points, then
        // lets the view settle over ten rounds.
        screens.swipeToNextDay(R.id.weekView)
        screens.waitFor { "Review" in screens.drawnEvents(R.id.weekView) }
        assertEquals(today.plusDays(1), screens.drawnEvents(R.id.weekView).getValue("Review").day)
        // After the swipe only Review is drawn: Standup's day is off screen and Planning belongs
        // to the colleague, who is not yet in the filter.
        assertEquals(setOf("Review"), screens.drawnEvents(R.id.weekView).keys)

        screens.click(R.id.menuInfo)
        screens.waitForDestination(R.id.nav_events_calendar_filter)
        screens.editTextOf(R.id.selector_contact_responsible).performClick()
        screens.tapRow { "Petrova" in it }
        // Done closes the employee dialog before apply sends the filter.
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.button_apply)
        screens.waitForDestination(R.id.nav_events_calendar)
        screens.waitFor { "Planning" in screens.drawnEvents(R.id.weekView) }
        assertEquals(today.plusDays(1), screens.drawnEvents(R.id.weekView).getValue("Planning").day)

        // tapEvent presses and releases at the centre of the drawn box, which must open the
        // record's task.
        screens.tapEvent(R.id.weekView, "Planning")
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Planning notes")
    }
}
