package com.dortevel.android.flow

import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A logged-in user creates a task through the app's screens and then sees it in the tasks list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskJobTest {

    @Test
    fun createdTaskShowsInTheTasksList() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Call the supplier")
    }
}
