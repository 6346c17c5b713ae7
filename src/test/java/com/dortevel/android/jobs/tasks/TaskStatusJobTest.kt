package com.dortevel.android.jobs.tasks

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The responsible user opens a task from the list, accepts it, and completes it: the app asks
 * for the work done first, then the task is completed, in the list too, and stays so when opened
 * again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskStatusJobTest {

    @Test
    fun acceptedTaskIsCompletedAfterItsWorkIsLogged() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Order paper")
        val todo = screens.current.getString(R.string.status_task_todo)
        val inProgress = screens.current.getString(R.string.status_task_in_progress)
        val completed = screens.current.getString(R.string.status_task_completed)

        screens.tapRow("Order paper")
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText(todo)
        screens.click(R.id.button_status_up)
        screens.waitForText(inProgress)
        screens.show()
        screens.click(R.id.button_status_up)
        // Two hours are typed; the OK button is pressed only once it is enabled.
        screens.typeInDialog(R.id.work_log_hour_layout, "2")
        screens.dialogView(R.id.work_log_ok_button).let { button -> screens.waitFor { button.isEnabled }; button.performClick() }
        screens.waitForText(completed)
        screens.show()

        // Back on the list, the completed status must show there too and again when the task is
        // opened once more.
        screens.back(R.id.nav_tasks)
        screens.waitForText(completed)
        screens.tapRow("Order paper")
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText(completed)
    }
}
