/*
 * Checks two starts. A fresh launchApp must lead next to WelcomeActivity. After a new user signs
 * up and logs in, the main navigation host must sit at its graph's start destination with a
 * visible primary fragment.
 */
package com.dortevel.android.start

import androidx.navigation.fragment.NavHostFragment
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.signUpAndLogIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start: App, SplashActivity from the launcher intent, and a new user's way to the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun startWithoutSavedTokenOpensWelcome() {
        val screens = Screens()
        screens.launchApp()
        assertTrue(screens.next() is WelcomeActivity)
    }

    @Test
    fun newUserSignsUpAndLogsInToMainScreen() {
        val main = Screens().signUpAndLogIn()
        // The activity returned by signUpAndLogIn is searched for the main navigation host
        // fragment.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val controller = host.navController
        // The current destination's id must equal the graph's start destination id.
        assertEquals(controller.graph.startDestinationId, controller.currentDestination!!.id)
        // The !! makes the test fail if the host has no primary navigation fragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment!!.isVisible)
    }
}
