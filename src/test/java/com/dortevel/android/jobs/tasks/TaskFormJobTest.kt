/*
 * Drives the full task form, opened from the short form, under Robolectric and checks both the
 * screens and what the backend stored. The first test takes an ordinary task through the title
 * check, the field pickers, the fields behind show-more, a tag created inside the tags dialog and
 * a device file. It then reads the saved task back with fetchAll and edits it through the details
 * menu. The second test sends an agreement task with two approval steps. Backend reads follow the
 * wait for the details screen, so the task has been saved before it is read.
 */
package com.dortevel.android.jobs.tasks

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.answerFilePicker
import com.dortevel.android.testing.attachFrom
import com.dortevel.android.testing.deviceFile
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The full task form, reached from the short form: the user picks the kind, fills responsible,
 * deadline, project, a new tag and a file from the device, sends it (after the form's own check of
 * the title), sees the task's details and then edits its title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskFormJobTest {

    @Test
    fun fullFormTaskThenEdited() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val colleague = screens.addColleague("Olga", "Petrova").id
        screens.post("v1/{ws}/projects/", """{"title":"Office move"}""")
        screens.openFullTaskForm(R.string.kind_task)

        // Sending before anything is filled checks that the form stops on its required-title
        // message.
        screens.click(R.id.button_send)
        screens.waitForText(screens.current.getString(R.string.msg_title_required))
        screens.type(R.id.text_input_task_title, "Order blue paint")
        screens.tapField(R.id.text_input_task_responsible)
        screens.tapRow { "Petrova" in it }
        // Tomorrow in the device's calendar; the same Calendar later forms the expected start of
        // the stored dateEnd.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        screens.tapField(R.id.text_input_date_finished_at)
        screens.pickDateAndTime(tomorrow, 18, 0)
        // Project and tags are reached after tapping view_show_more; tapField waits until each
        // field is shown before tapping it.
        screens.click(R.id.view_show_more)
        screens.tapField(R.id.text_input_project)
        screens.tapRow("Office move")
        screens.tapField(R.id.text_input_tags)
        // A new tag is made inside the tags dialog: add, name typed, save, then Done closes the
        // picker with the tag chosen.
        screens.dialogView(R.id.button_add_tag).performClick()
        screens.settle()
        (screens.dialogView(R.id.text_input_layout_tag_name) as TextInputLayout).editText!!.setText("Paint")
        screens.dialogView(R.id.button_save).performClick()
        screens.settle()
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.attachFrom(R.id.btnAddFiles, R.id.btnFile)
        // The file picker is answered with a small text file made on the device, and its name must
        // then show on the form.
        screens.answerFilePicker(deviceFile("colours.txt", "blue, white"))
        screens.waitForText("colours.txt")
        screens.show()
        screens.click(R.id.button_send)

        screens.waitForDestination(R.id.nav_task_details)
        // Details must show the title, the responsible as last name then first name, the project,
        // the tag and the file.
        for (text in listOf("Order blue paint", "Petrova Olga", "Office move", "Paint", "colours.txt")) screens.waitForText(text)
        val task = screens.fetchAll("v1/{ws}/tasks/").single()
        assertEquals(colleague, task.getAsJsonObject("responsible").get("id").asInt)
        assertEquals("Office move", task.getAsJsonObject("project").get("title").asString)
        // Only the first 16 characters, year-month-dayThour:minute, are compared, so seconds and
        // any zone suffix in the stored value are ignored.
        assertEquals("%1\$tY-%1\$tm-%1\$tdT18:00".format(tomorrow), task.get("dateEnd").asString.substring(0, 16))
        assertEquals(listOf("colours.txt"), task.getAsJsonArray("fileList").map { it.asJsonObject.get("title").asString })
        val id = task.get("id").asInt
        // Tags are read from the task's own tags endpoint, by name.
        assertEquals(listOf("Paint"), screens.fetchAll("v1/{ws}/tasks/$id/tags/").map { it.get("name").asString })

        // waitForMenuAction prepares the menu again and waits for the edit item to show before
        // tapping it, and the create destination then opens for editing.
        screens.waitForMenuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_task_create)
        // The test waits for the old title to appear before typing, so a value that loads later
        // cannot overwrite the new text.
        screens.waitFor { screens.current.findViewById<TextInputLayout>(R.id.text_input_task_title).editText!!.text.toString() == "Order blue paint" }
        screens.type(R.id.text_input_task_title, "Order white paint")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Order white paint")
        // The new title is read from the task's endpoint, showing that the edit was saved and not
        // only shown.
        assertEquals("Order white paint", json(screens.get("v1/{ws}/tasks/$id/")).asJsonObject.get("title").asString)
    }

    /**
     * An agreement task: the form asks for approvers first; with one step per approver (a second
     * step added) the task is sent, and its approval sheet lists both steps.
     */
    @Test
    fun agreementTaskWithTwoStepsAndItsApprovalSheet() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val colleague = screens.addColleague("Olga", "Petrova").id
        screens.openFullTaskForm(R.string.kind_agreement)
        screens.type(R.id.text_input_task_title, "Approve the budget")
        screens.click(R.id.button_send)
        // A title but no approvers: sending must stop on the agreement-required message.
        screens.waitForText(screens.current.getString(R.string.msg_meeting_agreement_required))

        // One tap on add-step must give two step rows; the wait on childCount comes before any row
        // is reached by position.
        screens.click(R.id.button_add_step)
        val steps = screens.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_agreement_steps)
        screens.waitFor { steps.childCount == 2 }
        // Row 0 gets the colleague and row 1 the signed-up user, so the stored steps hold the
        // colleague's id first.
        for ((position, approver) in listOf(0 to "Petrova", 1 to "Berg")) {
            (steps.getChildAt(position).findViewById<TextInputLayout>(R.id.stepMembers)).editText!!.performClick()
            screens.settle()
            screens.tapRow { approver in it }
            screens.dialogView(R.id.button_done).performClick()
            screens.settle()
        }
        screens.show()
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Approve the budget")
        val task = screens.fetchAll("v1/{ws}/tasks/").single()
        val me = screens.fetchAll("v1/{ws}/employees/").first { it.get("lastName").asString == "Berg" }.get("id").asInt
        // agreementSteps is compared as JSON text, a list of steps that are each a list of
        // employee ids; for ids 7 and 3 it reads [[7],[3]].
        assertEquals("[[$colleague],[$me]]", task.get("agreementSteps").toString())

        // The approval sheet opens from a menu item, so waitForMenuAction is used to prepare the
        // menu again and wait until the item shows.
        screens.waitForMenuAction(R.id.showListAgreement)
        screens.waitForDestination(R.id.nav_task_list_agreement)
        screens.waitForText("Petrova Olga")
        screens.waitForText("Berg Anna")
    }
}
