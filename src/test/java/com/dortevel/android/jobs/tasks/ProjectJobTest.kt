package com.dortevel.android.jobs.tasks

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.back
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.myEmployeeId
import com.dortevel.android.testing.navController
import com.dortevel.android.testing.request
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapInRow
import com.dortevel.android.testing.tapFirstDialogRow
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The user creates a project (title, description, a member) from the tasks tab's projects page,
 * sees it in the list, opens it and plans a sprint in it, which then shows in the project's sprints.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProjectJobTest {

    @Test
    fun createdProjectShowsAndTakesASprint() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createProjectAndOpenIt("Office move", "Move to the new floor")
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        screens.settle()
        screens.show()
        screens.click(R.id.btnAddSprint)
        screens.waitForDestination(R.id.sprintCreationFragment)
        screens.type(R.id.title, "First week")
        screens.click(R.id.save)
        screens.waitForDestination(R.id.nav_project_detail)
        screens.waitForText("First week")
    }

    /**
     * The members of a project, shown in a sheet from its row, while the device turns: the screen
     * is built again, and the project list is shown.
     */
    @Test
    fun membersSheetOpenWhenTheDeviceTurns() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createProjectAndOpenIt("Office move", "Move to the new floor")
        screens.back(R.id.nav_tasks)
        screens.tapInRow("Office move", R.id.view_members_clickable_area)
        screens.dialogView(R.id.rvEmployees)
        screens.turnDevice()
        screens.waitForText("Office move")
    }

    /**
     * The member picker of a new project's form open while the device turns: it closes (what it
     * would report to is gone with the old screen), and the member picked from it opened again is
     * saved with the project.
     */
    @Test
    fun memberPickerOpenWhenTheDeviceTurns() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.openNewProjectForm("Office move", "Move to the new floor")
        screens.editTextOf(R.id.members).performClick()
        screens.dialogView(R.id.button_done)
        screens.turnDevice()
        screens.waitFor { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.button_done) != null } }
        screens.editTextOf(R.id.members).performClick()
        screens.tapRow("Berg Anna")
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.save)
        screens.waitFor { screens.fetchAll("v1/{ws}/projects/").any { it.get("title").asString == "Office move" } }
    }

    /**
     * Two projects in the list: one is opened (its details), edited (after the form's own check
     * of the title) and completed, the other is deleted; the list and the backend follow.
     */
    @Test
    fun projectOpenedEditedCompletedAndAnotherDeleted() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.tab(R.id.nav_tasks, R.id.nav_tasks)
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        for ((title, description) in listOf("Office move" to "Move to the new floor", "Warehouse audit" to "Count the stock")) {
            screens.click(R.id.btnAddProject)
            screens.waitForDestination(R.id.nav_project_create)
            screens.type(R.id.title, title)
            screens.type(R.id.description, description)
            screens.current.findViewById<TextInputLayout>(R.id.members).editText!!.performClick()
            screens.tapFirstDialogRow()
            screens.dialogView(R.id.button_done).performClick()
            screens.settle()
            screens.click(R.id.save)
            screens.waitForText(title)
        }

        screens.scrollToRow(R.id.projectsList, "Office move")
        screens.tapRow("Office move")
        screens.waitForDestination(R.id.nav_project_detail)
        screens.waitForText("Office move")
        screens.show()
        screens.back(R.id.nav_tasks)

        screens.scrollToRow(R.id.projectsList, "Office move")
        screens.rowMenu(R.string.title_edit, R.id.image_view_menu) { it == "Office move" }
        screens.waitForDestination(R.id.nav_project_create)
        screens.type(R.id.title, "")
        screens.click(R.id.save)
        screens.waitForText("Пожалуйста, заполните название")
        assertTrue(screens.fetchAll("v1/{ws}/projects/").any { it.get("title").asString == "Office move" })
        screens.type(R.id.title, "Office move to floor 3")
        screens.click(R.id.save)
        screens.scrollToRow(R.id.projectsList, "Office move to floor 3")
        val office = screens.fetchAll("v1/{ws}/projects/").first { it.get("title").asString == "Office move to floor 3" }.get("id").asInt

        screens.rowMenu(R.string.title_completed, R.id.image_view_menu) { it == "Office move to floor 3" }
        screens.waitFor { json(screens.get("v1/{ws}/projects/$office/")).asJsonObject.get("status").asString == "completed" }
        screens.waitForText(screens.current.getString(R.string.title_completed))

        screens.scrollToRow(R.id.projectsList, "Warehouse audit")
        screens.rowMenu(R.string.title_delete, R.id.image_view_menu) { it == "Warehouse audit" }
        screens.confirm()
        screens.waitFor { "Warehouse audit" !in screens.texts(screens.current) }
        screens.waitForText("Office move to floor 3")
        assertEquals(listOf("Office move to floor 3"), screens.fetchAll("v1/{ws}/projects/").map { it.get("title").asString })
    }

    /**
     * A project of two members, one taken off in its form (the cross on her chip): once the edit is
     * saved, the backend's project has the other member only.
     */
    @Test
    fun memberTakenOffInTheFormLeavesTheProject() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val olga = screens.addColleague("Olga", "Petrova")
        val me = screens.myEmployeeId()
        screens.openNewProjectForm("Office move", "Move to the new floor")
        screens.editTextOf(R.id.members).performClick()
        screens.tapRow("Berg Anna")
        screens.tapRow("Petrova Olga")
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.save)
        screens.waitForText("Office move")
        val members = { screens.fetchAll("v1/{ws}/projects/").single().getAsJsonArray("assignments").map { it.asJsonObject.get("id").asInt }.toSet() }
        assertEquals(setOf(me, olga.id), members())

        screens.scrollToRow(R.id.projectsList, "Office move")
        screens.rowMenu(R.string.title_edit, R.id.image_view_menu) { it == "Office move" }
        screens.waitForDestination(R.id.nav_project_create)
        var chip: Chip? = null
        screens.waitFor {
            chip = views(screens.current.findViewById(R.id.selectedMembers)).filterIsInstance<Chip>().firstOrNull { it.text.toString() == "Petrova Olga" }
            chip != null
        }
        chip!!.performCloseIconClick()
        screens.settle()
        screens.click(R.id.save)
        screens.waitFor { members() == setOf(me) }
    }

    /**
     * The project is deleted (by a colleague, on the web) while the user edits it: saving fails,
     * and the form stays open with the edit.
     */
    @Test
    fun editOfAProjectDeletedMeanwhileStaysInTheForm() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createProjectAndOpenIt("Office move", "Move to the new floor")
        val office = screens.fetchAll("v1/{ws}/projects/").single().get("id").asInt
        screens.back(R.id.nav_tasks)
        screens.scrollToRow(R.id.projectsList, "Office move")
        screens.rowMenu(R.string.title_edit, R.id.image_view_menu) { it == "Office move" }
        screens.waitForDestination(R.id.nav_project_create)
        screens.request("DELETE", "v1/{ws}/projects/$office/")
        screens.type(R.id.title, "Office move to floor 3")
        screens.click(R.id.save)
        screens.waitForNoDialog()
        screens.show()
        assertEquals(R.id.nav_project_create, screens.navController.currentDestination?.id)
        assertEquals("Office move to floor 3", (screens.editTextOf(R.id.title) as android.widget.EditText).text.toString())
    }
}
