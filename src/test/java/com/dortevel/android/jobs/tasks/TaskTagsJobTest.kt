/*
 * Drives the app with the Screens helper and checks each step both on screen and on the server
 * through fetchAll. The test signs up, creates one task, opens its details and reads the task's id
 * from the tasks listing. Tags are added through dialogs and checked after Done. Then one chip is
 * closed, and the private tags helper reads the server again to confirm which tags are left.
 */
package com.dortevel.android.jobs.tasks

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A task's tags through the generic tag screens its details open (the tag section, the tag list,
 * the tag form): a tag without a name is refused, two new tags are attached, one is taken off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskTagsJobTest {

    @Test
    fun twoNewTagsAttachedThenOneTakenOff() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Order blue paint")
        screens.tapRow("Order blue paint")
        screens.waitForDestination(R.id.nav_task_details)
        // single() fails the test unless the workspace holds exactly one task, so the id belongs
        // to the task just created.
        val id = screens.fetchAll("v1/{ws}/tasks/").single().get("id").asInt

        screens.click(R.id.button_add_tag)
        // The first tap opens the tag list; this tap inside it opens the form, and settle lets the
        // form appear before save is tapped with the name still empty.
        screens.dialogView(R.id.button_add_tag).performClick()
        screens.settle()
        screens.dialogView(R.id.button_save).performClick()
        screens.waitForAlert("Название не может быть пустым")
        for (name in listOf("Paint", "Urgent")) {
            // The refused empty save leaves the form on screen, so "Paint" is typed there
            // directly; each later name needs the form opened again.
            if (name != "Paint") {
                screens.dialogView(R.id.button_add_tag).performClick()
                screens.settle()
            }
            (screens.dialogView(R.id.text_input_layout_tag_name) as TextInputLayout).editText!!.setText(name)
            screens.dialogView(R.id.button_save).performClick()
            screens.settle()
            // Waiting for the name confirms the save went back to the list before the next pass
            // looks for the add button.
            screens.waitForText(name)
        }
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.waitForText("Paint")
        screens.waitForText("Urgent")
        assertEquals(setOf("Paint", "Urgent"), tags(screens, id))

        // Chips are searched among all views under the chip group by their text; first() fails the
        // test if no "Urgent" chip is shown.
        val urgent = views(screens.current.findViewById(R.id.chip_group_tags)).filterIsInstance<Chip>().first { it.text.toString() == "Urgent" }
        urgent.performCloseIconClick()
        screens.settle()
        // The removal reaches the screen asynchronously, so the test polls until the text is gone
        // instead of checking once.
        screens.waitFor { "Urgent" !in screens.texts(screens.current) }
        screens.waitForText("Paint")
        assertEquals(setOf("Paint"), tags(screens, id))
    }

    /**
     * Reads the task's tags from the server and keeps only their names; the set ignores their
     * order.
     */
    private fun tags(screens: Screens, task: Int) = screens.fetchAll("v1/{ws}/tasks/$task/tags/").map { it.get("name").asString }.toSet()
}
