package com.dortevel.android.jobs.tasks

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.answerFilePicker
import com.dortevel.android.testing.attachFrom
import com.dortevel.android.testing.attachStorageFile
import com.dortevel.android.testing.back
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.deviceFile
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.patch
import com.dortevel.android.testing.pick
import com.dortevel.android.testing.popupMenu
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapInRow
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.uploadAs
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * What a task's details open: its estimate, its attachments and its history; the result a task
 * asks for on completion, a link or a comment typed as a sentence (kept whole).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskDetailsJobTest {

    /**
     * The user estimates a task, attaches a file from the device and one from storage (through
     * the task's edit form), sees both in the task's attachments, then reads the task's history.
     */
    @Test
    fun estimateAttachmentsAndHistory() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.uploadAs(null, "plan.txt", "floor plan", "text/plain")
        screens.createTaskAndSeeIt("Order blue paint")
        screens.tapRow("Order blue paint")
        screens.waitForDestination(R.id.nav_task_details)
        val id = screens.fetchAll("v1/{ws}/tasks/").single().get("id").asInt

        screens.click(R.id.view_estimate_click_area)
        screens.typeInDialog(R.id.work_log_hour_layout, "3")
        screens.dialogView(R.id.work_log_ok_button).let { button -> screens.waitFor { button.isEnabled }; button.performClick() }
        screens.settle()
        screens.waitForText("3 ч")
        assertEquals(180, json(screens.get("v1/{ws}/tasks/$id/")).asJsonObject.get("estimation").asInt)

        screens.waitForMenuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_task_create)
        screens.attachFrom(R.id.btnAddFiles, R.id.btnFile)
        screens.answerFilePicker(deviceFile("colours.txt", "blue, white"))
        screens.waitForText("colours.txt")
        screens.attachStorageFile("plan.txt")
        screens.waitForText("plan.txt")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("colours.txt")
        screens.waitForText("plan.txt")
        assertEquals(setOf("colours.txt", "plan.txt"),
            json(screens.get("v1/{ws}/tasks/$id/")).asJsonObject.getAsJsonArray("fileList").map { it.asJsonObject.get("title").asString }.toSet())

        screens.click(R.id.text_view_files_count)
        screens.nextUntil(AttachmentsActivity::class.java)
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        screens.waitForText("colours.txt")
        screens.waitForText("plan.txt")
        screens.current.finish()
        screens.settle()

        screens.click(R.id.button_status_up)
        screens.waitForText(screens.current.getString(R.string.status_task_in_progress))
        screens.click(R.id.view_task_log_click_area)
        screens.waitForDestination(R.id.nav_task_log)
        screens.waitForText("Order blue paint")
        screens.waitFor { screens.texts(screens.current).count { it == "Berg Anna" } == 2 }
        screens.show()
        assertEquals(listOf("status", "create"), screens.fetchAll("v1/{ws}/tasks/$id/log/").map { it.get("kind").asString })
    }

    /**
     * An acquaintance task for a colleague (the form asks for who must read it first): the
     * colleague is its co-responsible and stands on its acquaintance sheet; the user then adds the
     * colleague as a participant too and sees both participants.
     */
    @Test
    fun acquaintanceSheetAndParticipants() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val colleague = screens.addColleague("Olga", "Petrova").id
        val second = screens.addColleague("Ivan", "Sidorov").id
        screens.openFullTaskForm(R.string.kind_acquaintance)
        screens.type(R.id.text_input_task_title, "Read the safety rules")
        screens.click(R.id.button_send)
        screens.waitForText(screens.current.getString(R.string.msg_meeting_acquaintance_required))
        screens.tapField(R.id.text_input_task_acquaintance_members)
        screens.tapRow { "Petrova" in it }
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Read the safety rules")
        val task = screens.fetchAll("v1/{ws}/tasks/").single()
        assertEquals(listOf(colleague), task.getAsJsonArray("coResponsibles").map { it.asJsonObject.get("id").asInt })

        screens.waitForMenuAction(R.id.showListAcquaintance)
        screens.waitForDestination(R.id.nav_task_list_acquaintance)
        screens.waitForText("Petrova Olga")
        screens.waitForText("Не ознакомлен")
        screens.back(R.id.nav_task_details)

        screens.click(R.id.text_view_members_count)
        screens.waitForDestination(R.id.nav_assignments)
        screens.click(R.id.addAssignment)
        screens.tapRow { "Petrova" in it }
        screens.tapRow { "Sidorov" in it }
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.waitForText("Petrova Olga")
        screens.scrollList(R.id.assignments, 1)
        screens.waitForText("Sidorov Ivan")
        assertEquals(setOf(colleague, second),
            screens.fetchAll("v1/{ws}/tasks/${task.get("id").asInt}/assignments/?direct_members_only=true").map { it.get("id").asInt }.toSet())
    }

    /**
     * A task that asks for a link as its result: on completion (after the work log) the result
     * dialog asks for the link, refuses an empty one, and with a link given the task is completed;
     * the link is kept in the task's comments.
     */
    @Test
    fun resultAskedOnCompletion() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val id = screens.completeTaskAskingFor(TaskResultType.LINK, "Publish the price list")
        assertEquals("link", json(screens.get("v1/{ws}/tasks/$id/")).asJsonObject.get("completeRequire").asString)
        screens.dialogView(R.id.button_send).performClick()
        screens.settle()
        screens.waitForText(screens.current.getString(R.string.task_result_link_required))
        screens.typeInDialog(R.id.text_input_link, "https://example.com/prices")
        screens.dialogView(R.id.button_send).performClick()
        screens.settle()
        screens.waitForText(screens.current.getString(R.string.status_task_completed))
        assertEquals("completed", json(screens.get("v1/{ws}/tasks/$id/")).asJsonObject.get("status").asString)
        assertEquals("""[{"link":"https://example.com/prices"}]""", screens.fetchAll("v1/{ws}/tasks/$id/comments/").single().get("content").toString())
    }

    /**
     * A task that asks for a comment as its result: the sentence typed in the result dialog on
     * completion is kept whole, as the one text of the task's result comment.
     */
    @Test
    fun commentResultKeptWhole() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val id = screens.completeTaskAskingFor(TaskResultType.COMMENT, "Fix the hall door")
        screens.typeInDialog(R.id.text_input_comment, "Door fixed and checked")
        screens.dialogView(R.id.button_send).performClick()
        screens.settle()
        screens.waitForText(screens.current.getString(R.string.status_task_completed))
        assertEquals("""[{"text":"Door fixed and checked"}]""", screens.fetchAll("v1/{ws}/tasks/$id/comments/").single().get("content").toString())
    }

    /**
     * A Word file on the task's attachments screen: its menu holds the task screen's entries, not
     * the order screen's (which add a copy).
     */
    @Test
    fun wordFileMenuOnTaskAttachments() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Print the menu")
        screens.tapRow("Print the menu")
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForMenuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_task_create)
        screens.attachFrom(R.id.btnAddFiles, R.id.btnFile)
        screens.answerFilePicker(deviceFile("menu.docx", "soup and bread"))
        screens.waitForText("menu.docx")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        screens.click(R.id.text_view_files_count)
        screens.nextUntil(AttachmentsActivity::class.java)
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        screens.tapInRow("menu.docx", R.id.ivMenuButton)
        val menu = popupMenu()
        assertEquals(listOf(R.string.lbl_access_settings, R.string.title_rename, R.string.download_file, R.string.lbl_create_task).map { screens.current.getString(it) },
            (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as MenuItem).title.toString() })
    }

    /**
     * The approval sheet of an agreement task lists the task's file; when the file is taken off the
     * task (on the web) while the user looks at its access settings, the sheet they come back to
     * lists no file.
     */
    @Test
    fun approvalSheetDropsRemovedFile() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.openFullTaskForm(R.string.kind_agreement)
        screens.type(R.id.text_input_task_title, "Approve the stand")
        screens.attachFrom(R.id.btnAddFiles, R.id.btnFile)
        screens.answerFilePicker(deviceFile("stand.txt", "stand plan"))
        screens.waitForText("stand.txt")
        val steps = screens.current.findViewById<RecyclerView>(R.id.recycler_view_agreement_steps)
        screens.waitFor { steps.childCount == 1 }
        steps.getChildAt(0).findViewById<TextInputLayout>(R.id.stepMembers).editText!!.performClick()
        screens.settle()
        screens.tapRow { "Berg" in it }
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        val id = screens.fetchAll("v1/{ws}/tasks/").single().get("id").asInt

        screens.waitForMenuAction(R.id.showListAgreement)
        screens.waitForDestination(R.id.nav_task_list_agreement)
        screens.waitForText("stand.txt")
        screens.rowMenu(R.string.lbl_access_settings, R.id.ivMenuButton) { it == "stand.txt" }
        screens.waitForDestination(R.id.nav_access_storage_fragment)
        screens.patch("v1/{ws}/tasks/$id/", """{"fileList":[]}""")
        screens.back(R.id.nav_task_list_agreement)
        val files = screens.current.findViewById<View>(R.id.taskListFilesRecyclerView)
        screens.waitFor { !files.isShown }
        screens.show()
    }

    /**
     * The task [title] made in the full form, asking for [result] on completion, is started and
     * then completed up to its result dialog (after a 2-hour work log); returns the task's id.
     */
    private fun Screens.completeTaskAskingFor(result: TaskResultType, title: String): Int {
        openFullTaskForm(R.string.kind_task)
        type(R.id.text_input_task_title, title)
        click(R.id.view_show_more)
        pick(R.id.text_input_task_result, result.ordinal)
        click(R.id.button_send)
        waitForDestination(R.id.nav_task_details)
        waitForText(title)
        val id = fetchAll("v1/{ws}/tasks/").single().get("id").asInt
        click(R.id.button_status_up)
        waitForText(current.getString(R.string.status_task_in_progress))
        click(R.id.button_status_up)
        typeInDialog(R.id.work_log_hour_layout, "2")
        dialogView(R.id.work_log_ok_button).let { button -> waitFor { button.isEnabled }; button.performClick() }
        settle()
        return id
    }
}
