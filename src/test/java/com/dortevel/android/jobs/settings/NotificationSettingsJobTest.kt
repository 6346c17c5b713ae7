/*
 * Changes two push switches and checks the result both in the backend and in the reopened screen.
 * Switches are found by their visible titles inside the task and order lists through switchIn,
 * which waits until they appear. The stored settings come from employee-settings for the user's
 * own employee, with each setting's value under pushNotification. taskNew is left untouched and
 * checked to stay on, so only the clicked switches may have changed.
 */
package com.dortevel.android.jobs.settings

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.myEmployeeId
import com.dortevel.android.testing.push
import com.dortevel.android.testing.request
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Settings -> notifications: the employee's push settings are read from the backend, two are
 * turned off, the backend keeps them off, and the screen opened again shows them off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsJobTest {

    @Test
    fun changedSettingsAreKeptAndShownOnReopening() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.drawerItem(R.string.label_settings, R.id.nav_settings)
        screens.click(R.id.settingsNotifications)
        screens.waitForDestination(R.id.nav_notifications_settings)
        // The switch must start on; otherwise the click below would turn it on instead of off.
        assertTrue(screens.switchIn(R.id.list_task_settings, "Task status changed").isChecked)

        screens.switchIn(R.id.list_task_settings, "Task status changed").performClick()
        screens.switchIn(R.id.list_order_settings, "New order").performClick()
        // settle lets both changes reach the backend before it is read.
        screens.settle()
        screens.show()
        val stored = JSONObject(screens.request("GET", "v1/{ws}/employee-settings/${screens.myEmployeeId()}/"))
        assertFalse(stored.getJSONObject("task").getJSONObject("taskStatusChanged").getJSONObject("pushNotification").getBoolean("value"))
        assertFalse(stored.getJSONObject("order").getJSONObject("orderNew").getJSONObject("pushNotification").getBoolean("value"))
        assertTrue(stored.getJSONObject("task").getJSONObject("taskNew").getJSONObject("pushNotification").getBoolean("value"))

        // Leaving and reopening makes the screen load the settings again, instead of showing
        // switches this test already flipped.
        screens.back(R.id.nav_settings)
        screens.click(R.id.settingsNotifications)
        screens.waitForDestination(R.id.nav_notifications_settings)
        // Only the first check waits, because the reopened list fills asynchronously; the checks
        // after it run once it is shown.
        screens.waitFor { !screens.switchIn(R.id.list_task_settings, "Task status changed").isChecked }
        assertFalse(screens.switchIn(R.id.list_order_settings, "New order").isChecked)
        assertTrue(screens.switchIn(R.id.list_task_settings, "New task").isChecked)
    }
}
