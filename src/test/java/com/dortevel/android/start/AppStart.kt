package com.dortevel.android.start

import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (build-support/start.sh): the app launched as Android launches it, App then
 * SplashActivity from the launcher intent, against the backend stand-in; every screen reached is
 * printed and saved as a screenshot; a new user signs up and logs in to the main screen, then
 * creates a task and an order and sees each in its list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        println("backend stand-in: ${TestServer.backend.url()}")
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Call the supplier")
        screens.addCounterpartContact("Olga", "Petrova")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
    }
}
