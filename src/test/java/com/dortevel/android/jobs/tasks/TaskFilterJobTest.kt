/*
 * Drives the tasks filter screen under Robolectric and checks the tasks list it leads back to.
 * Each test signs up, adds data through backend posts and the short form, opens the filter from
 * the list's menu, picks values in selection dialogs, and applies them with the show-result
 * button. Results are checked on the list in two ways: by the item count label, and by
 * shownTitles, which keeps only those added titles found among the current screen's texts. Each
 * wait for a destination or a text comes before the assertions that read the screen, so they read
 * the reloaded list and not the one shown before.
 */
package com.dortevel.android.jobs.tasks

import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import com.google.android.material.chip.Chip
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The tasks filter screen: the user filters the list by a responsible employee, then (after a
 * reset) by a project, and sees only the tasks that match each time; a filter left unapplied
 * keeps the one applied before; what is picked stays shown when the device turns.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskFilterJobTest {

    /**
     * Three tasks are set up so that each filter keeps exactly one of them: one with the colleague
     * responsible and no project, one with the signed-up user responsible and inside the project,
     * and one made through the short form with neither given here.
     */
    @Test
    fun listFilteredByResponsibleThenByProject() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // A colleague's task and a project's task, as the web app makes them.
        val colleague = screens.addColleague("Olga", "Petrova").id
        // The signed-up user's own employee id, found by last name in the employee list, so the
        // project task can name that user as responsible.
        val me = screens.fetchAll("v1/{ws}/employees/").first { it.get("lastName").asString == "Berg" }.get("id").asInt
        // The raw answer of the project post is parsed as a JSON object to read the new project's
        // id, which the next task body embeds.
        val project = JsonParser.parseString(screens.post("v1/{ws}/projects/", """{"title":"Office move"}""")).asJsonObject.get("id").asInt
        screens.post("v1/{ws}/tasks/", """{"kind":"task","title":"Check invoice 42","responsible":$colleague,"status":"todo"}""")
        screens.post("v1/{ws}/tasks/", """{"kind":"task","title":"Pack the boxes","responsible":$me,"project":$project,"status":"todo"}""")
        screens.createTaskAndSeeIt("Order blue paint")
        // Waiting for a count of 3 makes sure all three tasks are loaded before filtering, so the
        // later count of 1 reflects the filter.
        screens.waitForText(screens.current.getString(R.string.label_items_count, 3))

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_task_filter)
        screens.editTextOf(R.id.responsibles).performClick()
        // The colleague's row is matched by a substring of the last name, since an employee row
        // can show more than that name.
        screens.tapRow { "Petrova" in it }
        // Done closes the picker, and settle runs pending work so the choice is in the form before
        // the result button is pressed.
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_tasks)
        // The count is awaited first and then waitForList, so shownTitles reads laid-out rows;
        // only the colleague's task must remain.
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        screens.waitForList()
        assertEquals(listOf("Check invoice 42"), shownTitles(screens))

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_task_filter)
        // Resetting clears the responsible picked above, so the project filter is checked on its
        // own; the project task's responsible is not the colleague picked before.
        screens.menuAction(R.id.resetFilter)
        screens.editTextOf(R.id.projects).performClick()
        screens.tapRow("Office move")
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_tasks)
        // The title is awaited before the count because a count of 1 is already on screen from the
        // last result, so the count alone cannot show that the new result has loaded.
        screens.waitForText("Pack the boxes")
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        assertEquals(listOf("Pack the boxes"), shownTitles(screens))
    }

    /**
     * Statuses narrowed and a tag picked, then applied; the tag taken off and the screen left by
     * its back arrow: the filter opens again with both as applied, and the list stays narrowed.
     */
    @Test
    fun appliedStatusesAndTagStayWhenAnEditIsLeft() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // The tag is created through the tags endpoint and attached to no task; only its showing
        // in the filter is checked later.
        screens.post("_tags/v1/{ws}/tags", """{"name":"Paint","color":"#35BF5B"}""")
        screens.post("v1/{ws}/tasks/", """{"kind":"task","title":"Check invoice 42","status":"todo"}""")
        screens.post("v1/{ws}/tasks/", """{"kind":"task","title":"Pack the boxes","status":"progress"}""")
        screens.createTaskAndSeeIt("Order blue paint")
        screens.waitForText(screens.current.getString(R.string.label_items_count, 3))

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_task_filter)
        // The status dialog's in-progress row is tapped first, then the tag row, each dialog
        // closed with Done.
        screens.pickInDialogs(R.id.taskStatus to screens.current.getString(R.string.status_task_in_progress), R.id.text_input_tags to "Paint")
        // The status field's text right after the pick is kept as the applied value, to compare
        // against once the later edit is abandoned.
        val narrowed = (screens.editTextOf(R.id.taskStatus) as TextView).text.toString()
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_tasks)
        // Two of three remain: the task posted with status progress is the one left out, as the
        // last assertion also shows.
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_task_filter)
        // Removes the one tag chip by its close icon; single() fails the test if the group shows
        // more or fewer than one chip.
        views(screens.current.findViewById(R.id.chip_group_tags_filter)).filterIsInstance<Chip>().single().performCloseIconClick()
        screens.settle()
        // Leaving by the back arrow instead of the result button is the case under test, so the
        // removed tag must not count as applied.
        screens.tapBackArrow()
        screens.waitForDestination(R.id.nav_tasks)

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_task_filter)
        assertEquals(narrowed, (screens.editTextOf(R.id.taskStatus) as TextView).text.toString())
        // Exactly one chip showing the tag means the chip removed during the abandoned edit is
        // shown again as applied.
        assertEquals(listOf(1), screens.chipsShowing(R.id.chip_group_tags_filter to "Paint"))
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_tasks)
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))
        screens.waitForList()
        assertEquals(listOf("Check invoice 42", "Order blue paint"), shownTitles(screens))
    }

    /** Employees picked for two roles and two relations picked stay shown when the device turns. */
    @Test
    fun pickedRolesAndRelationsStayShownWhenTheDeviceTurns() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addColleague("Olga", "Petrova")
        screens.addColleague("Ivan", "Sokolov")
        screens.post("v1/{ws}/projects/", """{"title":"Office move"}""")
        screens.post("v1/{ws}/tasks/", """{"kind":"task","title":"Check invoice 42","status":"todo"}""")
        screens.createTaskAndSeeIt("Order blue paint")

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_task_filter)
        // Author and responsible are picked through dialogs with Done, the project by a single row
        // tap, then a related task, so three chip groups and the project field each hold one
        // choice.
        screens.pickInDialogs(R.id.authors to "Petrova", R.id.responsibles to "Sokolov")
        screens.editTextOf(R.id.projects).performClick()
        screens.tapRow("Office move")
        screens.pickInDialogs(R.id.tasks to "Check invoice 42")

        // After the turn the destination is awaited again before chips are counted, so the checks
        // run on the screen as shown after turning.
        screens.turnDevice()
        screens.waitForDestination(R.id.nav_task_filter)
        // A count of 1 in each group means each pick is shown once after the turn, neither lost
        // nor doubled.
        assertEquals(listOf(1, 1, 1), screens.chipsShowing(R.id.selectedAuthors to "Petrova", R.id.selectedResponsibles to "Sokolov",
            R.id.selectedTasks to "Check invoice 42"))
        assertEquals("Office move", (screens.editTextOf(R.id.projects) as TextView).text.toString())
    }

    /**
     * Filters a fixed list of the added titles, not the screen's order, so assertions compare
     * which titles show and not how the list sorts them.
     */
    private fun shownTitles(screens: Screens) =
        listOf("Check invoice 42", "Pack the boxes", "Order blue paint").filter { it in screens.texts(screens.current) }
}
