package com.dortevel.android.flow

import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A logged-in user creates an order through the app's screens and then sees it in the orders list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderJobTest {

    @Test
    fun createdOrderShowsInTheOrdersList() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addCounterpartContact("Olga", "Petrova")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
    }
}
