/*
 * Under Robolectric, a signed-up user creates a task, opens its details and its comments screen,
 * and sends a comment that must then show. The user then goes back to the details and opens the
 * comments again. The same text has to show there too, so the test checks a freshly opened
 * comments screen, not only the one the comment was typed in.
 */
package com.dortevel.android.jobs.tasks

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A user writes a comment on a task; it shows in the task's comments, also when they are opened again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskCommentsJobTest {

    @Test
    fun sentCommentShowsAndStays() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Book the hall")
        screens.tapRow("Book the hall")
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Book the hall")

        screens.click(R.id.view_comments_click_area)
        screens.waitForDestination(R.id.nav_comment_fragment)
        screens.type(R.id.editor, "The hall is free on Friday")
        screens.click(R.id.btnSend)
        // Seeing the text here only shows that it reached the screen it was sent from.
        screens.waitForText("The hall is free on Friday")
        screens.show()

        // Leaving and reopening builds the comments screen again, and the last wait checks that
        // rebuilt screen.
        screens.back(R.id.nav_task_details)
        screens.click(R.id.view_comments_click_area)
        screens.waitForDestination(R.id.nav_comment_fragment)
        screens.waitForText("The hall is free on Friday")
    }
}
