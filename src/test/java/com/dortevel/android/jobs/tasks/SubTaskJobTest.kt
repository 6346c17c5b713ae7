/*
 * Under Robolectric, a signed-up user creates a task, opens its details and adds a sub-task
 * through the sub-task form. Saving must bring them back to that task's details, where the
 * sub-task's title has to show.
 */
package com.dortevel.android.jobs.tasks

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A user adds a sub-task to a task from its details; the sub-task shows under the task. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubTaskJobTest {

    @Test
    fun addedSubTaskShowsUnderItsTask() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Prepare the party")
        screens.tapRow("Prepare the party")
        // Waiting for the details screen and then for the task's title makes sure the task has
        // loaded before the add button is tapped.
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Prepare the party")

        screens.click(R.id.addSubTask)
        screens.waitForDestination(R.id.nav_sub_task_create)
        screens.type(R.id.text_input_task_title, "Buy balloons")
        screens.click(R.id.button_create)
        // After saving, the user is expected back on the task's details, not left on the form.
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Buy balloons")
    }
}
