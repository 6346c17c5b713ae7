package com.dortevel.android.jobs.tasks

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The tasks tab's list: what the user created shows in it, with its count. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskListJobTest {

    /** Each task, created through the short form, shows in the list when the user comes back, with the count. */
    @Test
    fun twoTasksCreatedOneAfterTheOtherBothShow() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Order blue paint")
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        screens.createTaskAndSeeIt("Check invoice 42")
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))
        screens.scrollList(R.id.rvTasks, 1)
        screens.waitForText("Order blue paint")

        assertEquals(listOf("Check invoice 42", "Order blue paint"), screens.fetchAll("v1/{ws}/tasks/").map { it.get("title").asString })
    }
}
