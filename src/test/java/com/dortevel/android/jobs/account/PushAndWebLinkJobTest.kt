/*
 * Creates a task through the screens, then looks up its id from the backend and the current
 * workspace id from the preferences. A push carrying both ids is posted and tapped, and the main
 * screen opens with notification data and navigates to the task details. The task's web URL is
 * then opened, and the main screen opens with web navigation data and reaches the same details.
 */
package com.dortevel.android.jobs.account

import android.app.Notification
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.get
import com.dortevel.android.testing.openLink
import com.dortevel.android.testing.push
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tap
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A push message about a task posts the app's notification, and tapping it opens the main screen
 * on that task; the task's web link, opened on the device, opens the task as well.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushAndWebLinkJobTest {

    /**
     * Both routes must land on the task details destination showing the task's title.
     */
    @Test
    fun notificationAndWebLinkOpenTheTaskTheyName() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Call the bank")
        // 0 is returned only if no workspace id is saved.
        val workspace = PreferenceManager.getDefaultSharedPreferences(screens.current).getInt("current_workspace_id", 0)
        // The first task with this title gives the id the push and the link refer to.
        val task = JSONObject(screens.get("v1/{ws}/tasks/")).getJSONArray("results").let { list ->
            (0 until list.length()).map(list::getJSONObject).first { it.getString("title") == "Call the bank" }.getInt("id")
        }

        // The ids travel as strings in the push data, and push returns the notification the app
        // posted.
        val posted = push("New task", "Call the bank", mapOf("workspace_id" to "$workspace", "task_id" to "$task", "type" to "task"))
        assertEquals("New task", posted.extras.getString(Notification.EXTRA_TITLE))
        screens.tap(posted)
        assertTrue(screens.next() is MainActivity)
        assertTrue(screens.current.intent.hasExtra("notification_data"))
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Call the bank")

        // A plain web URL, not wrapped as a dynamic link, naming the task through its query.
        screens.openLink("$WEB_APP/$workspace/tasks/all?modal=detailsTask&selectedTask=$task")
        assertTrue(screens.next() is MainActivity)
        assertTrue(screens.current.intent.hasExtra("web_navigation"))
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Call the bank")
    }
}
