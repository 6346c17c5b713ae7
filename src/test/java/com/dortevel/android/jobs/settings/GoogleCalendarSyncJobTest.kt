package com.dortevel.android.jobs.settings

import android.app.Activity
import android.view.View
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.request
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Dashboard -> Google Calendar sync: the screen names the workspace and asks Google for an
 * account; with nobody signed in to Google here the sign-in comes back without an account, the
 * screen stays as it was and nothing is linked on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleCalendarSyncJobTest {

    @Test
    fun syncWithoutAGoogleAccountLinksNothing() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.waitFor { screens.current.findViewById<View>(R.id.calendar_sync_widget).isShown }
        screens.click(R.id.calendar_sync_widget)
        screens.waitForDestination(R.id.nav_google_calendar_sync)
        screens.waitForText("Berg team")

        screens.click(R.id.btnSync)
        val signIn = shadowOf(screens.current).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.intent.component?.className)
        shadowOf(screens.current).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        screens.settle()
        screens.show()

        screens.waitForDestination(R.id.nav_google_calendar_sync)
        assertTrue(screens.current.findViewById<View>(R.id.btnSync).isClickable)
        assertEquals(0, JSONObject(screens.request("GET", "v1/workspace-social-credentials/")).getInt("count"))
    }
}
