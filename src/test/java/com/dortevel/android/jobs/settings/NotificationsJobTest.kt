/*
 * Builds two notifications through the backend as other users, then handles them in the UI. The
 * joiner is a separate new user whose POST to the join endpoint creates the request. The colleague
 * is invited by e-mail and then registered with that address, and creates a task with the user's
 * employee id as responsible. After the accept, the backend is checked twice: list-actions must be
 * empty, and the answered notification must be marked as accepted. rowOf maps a notification text
 * to its list row, so each button is taken from the right row.
 */
package com.dortevel.android.jobs.settings

import android.view.View
import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.myEmployeeId
import com.dortevel.android.testing.newUser
import com.dortevel.android.testing.post
import com.dortevel.android.testing.request
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Notifications: another user asks to join the workspace and an invited employee assigns the user
 * a task; the user opens the notifications from the tasks tab, sees both, and accepts the join
 * request from the list; the backend no longer holds it pending.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsJobTest {

    @Test
    fun joinRequestIsAcceptedFromTheList() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val me = screens.myEmployeeId()
        val joiner = screens.newUser("Olga", "Petrova", "joiner${System.nanoTime()}@example.com")
        screens.post("v1/workspaces/{ws}/join/", "{}", joiner)
        val colleagueEmail = "colleague${System.nanoTime()}@example.com"
        screens.post("v1/{ws}/invitations/employees/", """{"employeeEmails":["$colleagueEmail"]}""")
        val colleague = screens.newUser("Boris", "Ivanov", colleagueEmail)
        // The last argument sends the request as the colleague rather than as the signed-in user.
        screens.post("v1/{ws}/tasks/", """{"title":"Check the invoices","responsible":$me}""", colleague)

        screens.tab(R.id.nav_tasks, R.id.nav_tasks)
        screens.menuAction(R.id.openNotifications)
        screens.waitForDestination(R.id.nav_notifications)
        // Both texts must match a TextView exactly, because rowOf compares the whole text.
        val request = "Olga Petrova asks to join Berg team"
        screens.waitForText(request)
        val task = "Boris Ivanov assigned you the task Check the invoices"
        screens.waitForText(task)
        // The task notification shows no accept button, unlike the join request.
        assertFalse(rowOf(screens, task).findViewById<View>(R.id.accept_button).isShown)

        rowOf(screens, request).findViewById<View>(R.id.accept_button).performClick()
        screens.settle()
        // Accepting is asynchronous, so the test waits for the row's status text to end with the
        // accepted label before checking the button.
        screens.waitFor { (rowOf(screens, request).findViewById<TextView>(R.id.tv_notification_status)).text.endsWith("Подтверждено") }
        assertFalse(rowOf(screens, request).findViewById<View>(R.id.accept_button).isShown)
        screens.show()
        // An empty list of actions means no join request is left pending.
        assertEquals(0, JSONArray(screens.request("GET", "v1/{ws}/departments/list-actions/")).length())
        val notifications = JSONObject(screens.request("GET", "v1/{ws}/notifications/received/")).getJSONArray("results")
        // single throws unless exactly one received notification has templateUid 73.
        val answered = (0 until notifications.length()).map { notifications.getJSONObject(it) }.single { it.getInt("templateUid") == 73 }
        assertTrue(answered.getJSONObject("action").getBoolean("isAccepted"))
    }

    /**
     * Climbs from the exactly matching TextView to the view whose parent is the list, which is the
     * row holding it. first throws if no text matches.
     */
    private fun rowOf(screens: Screens, text: String): View {
        val content = views(screens.current.findViewById(R.id.rvNotifications)).filterIsInstance<TextView>().first { it.text.toString() == text }
        var row: View = content
        while ((row.parent as View).id != R.id.rvNotifications) row = row.parent as View
        return row
    }
}
