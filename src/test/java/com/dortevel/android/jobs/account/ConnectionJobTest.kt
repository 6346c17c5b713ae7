package com.dortevel.android.jobs.account

import com.dortevel.android.R
import com.dortevel.android.presentation.ui.common.NoInternetConnectionActivity
import com.dortevel.android.presentation.ui.common.ServiceUnavailableActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.push
import com.dortevel.android.testing.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The screens shown when the service cannot be reached: the device offline at launch, and the
 * backend answering 503 when the app is opened from a notification (straight to the main screen,
 * whose loads meet the 503; trying again while it is down shows the screen again). Trying again
 * once the service can be reached goes on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectionJobTest {

    @Test
    fun offlineLaunchShowsNoInternetUntilTheDeviceIsOnline() {
        val screens = Screens()
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        val email = "offline${System.nanoTime()}@example.com"
        screens.webUser(email, "secret-4", "Berg works")
        screens.logIn(email, "secret-4", "Berg works")

        setOnline(false)
        screens.launchApp()
        assertTrue(screens.next() is NoInternetConnectionActivity)
        setOnline(true)
        screens.click(R.id.btnTryToConnection)
        assertTrue(screens.next() is MainActivity)
    }

    @Test
    fun backendDownShowsServiceUnavailableUntilItAnswers() {
        val screens = Screens()
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        val email = "patient${System.nanoTime()}@example.com"
        screens.webUser(email, "secret-5", "Berg works")
        screens.logIn(email, "secret-5", "Berg works")

        try {
            TestServer.backend.setAvailable(false)
            screens.tap(push("News", "Read the news", mapOf("type" to "news")))
            screens.nextUntil(ServiceUnavailableActivity::class.java)
            screens.click(R.id.btnTryToConnection)
            assertTrue(screens.next() is ServiceUnavailableActivity)
        } finally {
            TestServer.backend.setAvailable(true)
        }
        screens.click(R.id.btnTryToConnection)
        assertTrue(screens.next() is MainActivity)
    }
}
