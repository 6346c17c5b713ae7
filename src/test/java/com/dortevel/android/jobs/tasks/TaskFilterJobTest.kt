package com.dortevel.android.jobs.tasks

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
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The tasks filter screen: the user filters the list by a responsible employee, then (after a
 * reset) by a project, and sees only the tasks that match each time.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskFilterJobTest {

    @Test
    fun listFilteredByResponsibleThenByProject() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // A colleague's task and a project's task, as the web app makes them.
        val colleague = screens.addColleague("Olga", "Petrova").id
        val me = screens.fetchAll("v1/{ws}/employees/").first { it.get("lastName").asString == "Berg" }.get("id").asInt
        val project = JsonParser.parseString(screens.post("v1/{ws}/projects/", """{"title":"Office move"}""")).asJsonObject.get("id").asInt
        screens.post("v1/{ws}/tasks/", """{"kind":"task","title":"Check invoice 42","responsible":$colleague,"status":"todo"}""")
        screens.post("v1/{ws}/tasks/", """{"kind":"task","title":"Pack the boxes","responsible":$me,"project":$project,"status":"todo"}""")
        screens.createTaskAndSeeIt("Order blue paint")
        screens.waitForText(screens.current.getString(R.string.label_items_count, 3))

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_task_filter)
        screens.editTextOf(R.id.responsibles).performClick()
        screens.tapRow { "Petrova" in it }
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_tasks)
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        screens.waitForList()
        assertEquals(listOf("Check invoice 42"), shownTitles(screens))

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_task_filter)
        screens.menuAction(R.id.resetFilter)
        screens.editTextOf(R.id.projects).performClick()
        screens.tapRow("Office move")
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_tasks)
        screens.waitForText("Pack the boxes")
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        assertEquals(listOf("Pack the boxes"), shownTitles(screens))
    }

    private fun shownTitles(screens: Screens) =
        listOf("Check invoice 42", "Pack the boxes", "Order blue paint").filter { it in screens.texts(screens.current) }
}
