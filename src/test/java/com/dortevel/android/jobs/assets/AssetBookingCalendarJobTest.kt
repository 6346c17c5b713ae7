/*
 * Checks an asset's calendar against bookings posted straight to the backend: one at ten today and
 * one at ten tomorrow, each two hours long and tied to the same task. The calendar is opened from
 * the asset's row, and what the week view drew is read through drawnEvents. The layout is then
 * switched to the week through the calendar type popup. Finally the user taps tomorrow's booking
 * to reach its task.
 */
package com.dortevel.android.jobs.assets

import android.app.Application
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.post
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Assets list -> an asset's calendar: the asset's bookings (made in the web calendar) show on
 * their days, today's in the day view and both in the week view, and one opens the task it was
 * booked for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetBookingCalendarJobTest {

    @Test
    fun bookingsShowOnTheirDays() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // The bookings name this employee; 0 is used if no current user id is stored.
        val employee = PreferenceManager.getDefaultSharedPreferences(screens.current).getInt("current_user_id", 0)
        val drill = screens.addAsset("Drill", screens.addCategory("Tools"))
        val task = JSONObject(screens.post("v1/{ws}/tasks/", """{"title":"Drill the walls"}""")).getInt("id")
        val today = LocalDate.now().atTime(10, 0)
        for ((title, start) in listOf("Walls" to today, "Ceiling" to today.plusDays(1))) {
            // A LocalDateTime at 10:00 prints without seconds, so ":00" is appended to give hours,
            // minutes and seconds; the end is the start plus two hours.
            screens.post("v1/{ws}/calendar/assets-records/", """{"asset":$drill,"title":"$title","dateStart":"$start:00",
                "dateEnd":"${start.plusHours(2)}:00","toKind":"task","toObjId":$task,"employee":$employee}""")
        }
        screens.openAssets()
        val list = screens.current.findViewById<RecyclerView>(R.id.recycler_view)
        screens.waitFor { rowShowing(list, "Drill") != null }
        rowShowing(list, "Drill")!!.findViewById<View>(R.id.calendar).performClick()
        screens.settle()
        screens.waitForDestination(R.id.nav_calendar_fragment)
        screens.waitFor { "Walls" in screens.drawnEvents(R.id.weekView) }
        // Before the layout switch only today's booking is drawn, since drawnEvents keeps just
        // events inside the visible columns.
        assertEquals(setOf("Walls"), screens.drawnEvents(R.id.weekView).keys)
        assertEquals(today.toLocalDate(), screens.drawnEvents(R.id.weekView).getValue("Walls").day)

        screens.click(R.id.menuCalendarType)
        // The layout choice sits in a popup window, reached through the application's shadow
        // rather than the screen.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView
            .findViewById<View>(R.id.includeWeek).performClick()
        screens.settle()
        val week = screens.drawnEvents(R.id.weekView)
        // In the week layout each booking maps to its own column, with Ceiling one day after
        // today.
        assertEquals(mapOf("Walls" to today.toLocalDate(), "Ceiling" to today.toLocalDate().plusDays(1)), week.mapValues { it.value.day })

        screens.tapEvent(R.id.weekView, "Ceiling")
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Drill the walls")
    }
}
