package com.dortevel.android.jobs.tasks

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.jobs.assets.addAsset
import com.dortevel.android.jobs.assets.addCategory
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.back
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.navController
import com.dortevel.android.testing.post
import com.dortevel.android.testing.request
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A project's backlog and sprints: two tasks wait in the backlog, the backlog filter keeps the
 * favourite one; two sprints are planned, one refuses to start while empty; one task is sent to it
 * from the backlog, the other from the sprint; the sprint is started and completed, the other
 * sprint deleted; what the backlog filter has picked stays shown when the device turns, and a tag
 * it applied stays when an edit of it is left unapplied.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BacklogJobTest {

    @Test
    fun backlogTasksSentToASprintThatRunsAndEnds() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createProjectAndOpenIt("Office move", "Move to the new floor")
        val project = screens.fetchAll("v1/{ws}/projects/").single().get("id").asInt

        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        for (title in listOf("Paint the walls", "Move the desks")) {
            screens.click(R.id.btnAddTask)
            screens.waitForDestination(R.id.nav_task_create_short)
            screens.type(R.id.text_input_task_title, title)
            screens.click(R.id.button_create)
            screens.waitForDestination(R.id.nav_task_details)
            screens.back(R.id.nav_project_detail)
        }
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))

        screens.scrollToRow(R.id.rvTasks, "Paint the walls")
        screens.rowMenu("Paint the walls", R.string.label_action_add_favorite)
        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_backlog_filter)
        screens.current.findViewById<android.widget.CompoundButton>(R.id.switchFavorite).performClick()
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_project_detail)
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        screens.waitForText("Paint the walls")
        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_backlog_filter)
        screens.current.findViewById<android.widget.CompoundButton>(R.id.switchFavorite).performClick()
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_project_detail)
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))

        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        screens.settle()
        for (title in listOf("Week 1", "Week 2")) {
            screens.click(R.id.btnAddSprint)
            screens.waitForDestination(R.id.sprintCreationFragment)
            screens.type(R.id.title, title)
            screens.click(R.id.save)
            screens.waitForDestination(R.id.nav_project_detail)
            screens.waitForText(title)
        }
        screens.scrollToRow(R.id.sprints, "Week 1")
        screens.rowMenu(R.string.sprint_activate, R.id.image_view_menu) { it == "Week 1" }
        screens.waitForText("Пожалуйста, добавьте задачи в спринт!")
        val sprints = screens.fetchAll("v1/{ws}/sprints/")
        assertEquals(setOf("planned"), sprints.map { it.get("status").asString }.toSet())
        val week1 = sprints.first { it.get("title").asString == "Week 1" }.get("id").asInt
        val week2 = sprints.first { it.get("title").asString == "Week 2" }.get("id").asInt

        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        screens.scrollToRow(R.id.rvTasks, "Paint the walls")
        screens.rowMenu("Paint the walls", R.string.title_in_work)
        screens.waitForDestination(R.id.backlogSendToWorkFragment)
        screens.click(R.id.next)
        screens.waitForText("Пожалуйста, выберите спринт")
        assertEquals(R.id.backlogSendToWorkFragment, screens.navController.currentDestination?.id)
        screens.tapField(R.id.filterItemLayout)
        screens.tapRow("Week 1")
        screens.click(R.id.next)
        screens.waitForDestination(R.id.nav_project_detail)
        screens.show()

        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        screens.settle()
        screens.scrollToRow(R.id.sprints, "Week 1")
        screens.rowMenu(R.string.sprint_add_tasks, R.id.image_view_menu) { it == "Week 1" }
        screens.waitForDestination(R.id.backlogSendToWorkTaskFragment)
        screens.tapRow("Move the desks")
        screens.click(R.id.button_save)
        screens.waitForDestination(R.id.nav_project_detail)
        screens.show()
        val tasks = screens.fetchAll("v1/{ws}/tasks/?project=$project")
        assertEquals(setOf(week1), tasks.map { it.getAsJsonObject("sprint")?.get("id")?.asInt ?: it.get("sprint").asInt }.toSet())
        assertEquals(setOf("todo"), tasks.map { it.get("status").asString }.toSet())

        screens.scrollToRow(R.id.sprints, "Week 1")
        screens.rowMenu(R.string.sprint_activate, R.id.image_view_menu) { it == "Week 1" }
        screens.waitForText(screens.current.getString(R.string.sprint_active))
        assertEquals("active", json(screens.get("v1/{ws}/sprints/$week1/")).asJsonObject.get("status").asString)
        screens.scrollToRow(R.id.sprints, "Week 1")
        screens.rowMenu(R.string.sprint_complete, R.id.image_view_menu) { it == "Week 1" }
        screens.waitForText(screens.current.getString(R.string.sprint_completed))
        assertEquals("completed", json(screens.get("v1/{ws}/sprints/$week1/")).asJsonObject.get("status").asString)

        screens.scrollToRow(R.id.sprints, "Week 2")
        screens.rowMenu(R.string.sprint_delete, R.id.image_view_menu) { it == "Week 2" }
        screens.confirm()
        screens.waitFor { "Week 2" !in screens.texts(screens.current) }
        assertEquals(listOf(week1), screens.fetchAll("v1/{ws}/sprints/").map { it.get("id").asInt })
    }

    /**
     * The backlog filter: employees picked for the author and the responsible, a sprint and an
     * asset picked, all stay shown when the device turns.
     */
    @Test
    fun backlogFilterPicksStayShownWhenTheDeviceTurns() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addColleague("Olga", "Petrova")
        screens.addColleague("Ivan", "Sokolov")
        screens.addAsset("Drill", screens.addCategory("Tools"))
        screens.createProjectAndOpenIt("Office move", "Move to the new floor")
        val project = screens.fetchAll("v1/{ws}/projects/").single().get("id").asInt
        screens.post("v1/{ws}/sprints/", """{"title":"Week 1","project":$project}""")
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_backlog_filter)
        screens.pickInDialogs(R.id.authors to "Petrova", R.id.responsibles to "Sokolov", R.id.sprints to "Week 1", R.id.assets to "Drill")

        screens.turnDevice()
        screens.waitForDestination(R.id.nav_backlog_filter)
        assertEquals(listOf(1, 1, 1, 1), screens.chipsShowing(R.id.selectedAuthors to "Petrova", R.id.selectedResponsibles to "Sokolov",
            R.id.selectedSprints to "Week 1", R.id.selectedAssets to "Drill"))
    }

    /**
     * A tag applied in the backlog filter stays applied when the filter is opened again, its chip
     * closed and the screen left by the back arrow without applying.
     */
    @Test
    fun appliedTagStaysWhenABacklogFilterEditIsLeft() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.post("_tags/v1/{ws}/tags", """{"name":"Paint","color":"#35BF5B"}""")
        screens.createProjectAndOpenIt("Office move", "Move to the new floor")
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_backlog_filter)
        screens.pickInDialogs(R.id.text_input_tags to "Paint")
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_project_detail)

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_backlog_filter)
        views(screens.current.findViewById(R.id.chip_group_tags_filter)).filterIsInstance<Chip>().single().performCloseIconClick()
        screens.settle()
        screens.tapBackArrow()
        screens.waitForDestination(R.id.nav_project_detail)

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_backlog_filter)
        assertEquals(listOf(1), screens.chipsShowing(R.id.chip_group_tags_filter to "Paint"))
    }

    /** A task ticked for a sprint stays ticked when the device turns. */
    @Test
    fun tickedTaskStaysTickedWhenTheDeviceTurns() {
        val screens = Screens()
        screens.openAddTasksOfANewSprint()
        screens.tapRow("Move the desks")
        screens.turnDevice()
        screens.waitForDestination(R.id.backlogSendToWorkTaskFragment)
        screens.waitFor { screens.tickOf("Move the desks") != null }
        assertEquals(true, screens.tickOf("Move the desks"))
    }

    /**
     * The sprint is deleted (by a colleague) while the user picks its tasks: adding them fails, and
     * the screen stays with the tick, the task still in the backlog.
     */
    @Test
    fun addingToASprintDeletedMeanwhileKeepsTheScreen() {
        val screens = Screens()
        val project = screens.openAddTasksOfANewSprint()
        screens.tapRow("Move the desks")
        screens.request("DELETE", "v1/{ws}/sprints/${screens.fetchAll("v1/{ws}/sprints/").single().get("id").asInt}/")
        screens.click(R.id.button_save)
        screens.show()
        assertEquals(R.id.backlogSendToWorkTaskFragment, screens.navController.currentDestination?.id)
        assertEquals(true, screens.tickOf("Move the desks"))
        assertEquals(listOf("backlog"), screens.fetchAll("v1/{ws}/tasks/?project=$project").map { it.get("status").asString })
    }

    /**
     * A backlog of 30 tasks scrolled to its end, then the device turned: the list starts again from
     * the first page, and scrolling brings every task back.
     */
    @Test
    fun pagedBacklogListsEveryTaskAgainWhenTheDeviceTurns() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createProjectAndOpenIt("Office move", "Move to the new floor")
        val project = screens.fetchAll("v1/{ws}/projects/").single().get("id").asInt
        for (number in 1..30) screens.post("v1/{ws}/tasks/", """{"title":"Task $number","project":$project}""")
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        screens.scrollBacklogUntilItHolds(30)

        screens.turnDevice()
        screens.scrollBacklogUntilItHolds(30)
    }

    /**
     * A new user's project with the backlog task "Move the desks" and the sprint "Week 1", whose
     * "add tasks" screen is opened; returns the project's id.
     */
    private fun Screens.openAddTasksOfANewSprint(): Int {
        signUpAndLogIn()
        createProjectAndOpenIt("Office move", "Move to the new floor")
        val project = fetchAll("v1/{ws}/projects/").single().get("id").asInt
        post("v1/{ws}/tasks/", """{"title":"Move the desks","project":$project}""")
        current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        settle()
        click(R.id.btnAddSprint)
        waitForDestination(R.id.sprintCreationFragment)
        type(R.id.title, "Week 1")
        click(R.id.save)
        waitForDestination(R.id.nav_project_detail)
        scrollToRow(R.id.sprints, "Week 1")
        rowMenu(R.string.sprint_add_tasks, R.id.image_view_menu) { it == "Week 1" }
        waitForDestination(R.id.backlogSendToWorkTaskFragment)
        return project
    }

    /** Scrolls the shown backlog to its last row, as a user's swipes would, until it lists [count] tasks. */
    private fun Screens.scrollBacklogUntilItHolds(count: Int) = waitFor {
        val list = views(current.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rvTasks && it.isShown }
        val rows = list?.adapter?.itemCount ?: 0
        if (rows > 0) { list!!.scrollToPosition(rows - 1); settle() }
        rows == count
    }

    /** Whether the shown task row with [title] is ticked, or null while no such row shows. */
    private fun Screens.tickOf(title: String): Boolean? =
        views(current.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .firstNotNullOfOrNull { rowShowing(it, title) }
            ?.findViewById<CheckBox>(R.id.ivCheckMark)?.isChecked
}
