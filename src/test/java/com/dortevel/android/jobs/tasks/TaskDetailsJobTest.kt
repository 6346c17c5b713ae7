package com.dortevel.android.jobs.tasks

import com.dortevel.android.R
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentsActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** What a task's details open: its estimate, its attachments and its history. */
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
        screens.uploadToStorage("plan.txt", "floor plan")
        screens.createTaskAndSeeIt("Order blue paint")
        screens.tapRow("Order blue paint")
        screens.waitForDestination(R.id.nav_task_details)
        val id = screens.fetchAll("v1/{ws}/tasks/").single().get("id").asInt

        screens.click(R.id.view_estimate_click_area)
        screens.typeInDialog(R.id.work_log_hour_layout, "3")
        screens.dialogView(R.id.work_log_ok_button).let { button -> screens.waitFor { button.isEnabled }; button.performClick() }
        screens.settle()
        screens.waitForText("3 ч")
        assertEquals(180, screens.fetch("v1/{ws}/tasks/$id/").asJsonObject.get("estimation").asInt)

        screens.waitForMenuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_task_create)
        screens.attachDeviceFile("colours.txt", "blue, white")
        screens.waitForText("colours.txt")
        screens.attachStorageFile("plan.txt")
        screens.waitForText("plan.txt")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("colours.txt")
        screens.waitForText("plan.txt")
        assertEquals(setOf("colours.txt", "plan.txt"),
            screens.fetch("v1/{ws}/tasks/$id/").asJsonObject.getAsJsonArray("fileList").map { it.asJsonObject.get("title").asString }.toSet())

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
}
