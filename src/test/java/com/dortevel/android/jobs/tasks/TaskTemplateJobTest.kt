/*
 * Checks templates end to end, confirming each UI stage against the server's templates and tasks
 * listings. One template is saved from a task's row menu, and another is built in the full create
 * flow with weekly repeats. A task is then created from a template, and a template is deleted.
 * openCreateFlow is the shared route from the tasks tab into the create flow. The weekdays map
 * links Calendar's day constants to both the chip to tap and the code the server stores.
 */
package com.dortevel.android.jobs.tasks

import android.widget.CompoundButton
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapInRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Task templates: a repeating task saved as a template (its form previews the next repeat), a
 * second template saved from a task of the list, both in the templates page; a task created from
 * a template; a template deleted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskTemplateJobTest {

    @Test
    fun templatesMadeListedUsedAndDeleted() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Check invoice 42")
        screens.rowMenu("Check invoice 42", R.string.task_action_save_as_template)
        // Saving from the row menu is asynchronous, so the templates listing is polled rather than
        // read once.
        screens.waitFor { screens.fetchAll("v1/{ws}/tasks/templates/").any { it.get("title").asString == "Check invoice 42" } }

        openCreateFlow(screens)
        screens.tapInRow(screens.current.getString(R.string.kind_task), R.id.kind_card)
        screens.waitForDestination(R.id.nav_task_create)
        screens.type(R.id.text_input_task_title, "Weekly report")
        screens.current.findViewById<CompoundButton>(R.id.switch_material_periodic_task).performClick()
        screens.settle()
        // today's day is ticked already; the user adds the day three days on
        val repeat = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        val (chip, code) = weekdays.getValue(repeat.get(Calendar.DAY_OF_WEEK))
        screens.current.findViewById<CompoundButton>(chip).performClick()
        // The preview is matched as day.month.year followed by the fixed 23:45 time; %1$ makes
        // every field read from the same repeat Calendar.
        screens.waitFor { screens.texts(screens.current).any { "%1\$td.%1\$tm.%1\$tY 23:45".format(repeat) in it } }
        // Zero repeats must show the minimum-period message; the field is then set to 1, which the
        // server has to store as freqInterval.
        screens.type(R.id.text_input_periodic_times, "0")
        screens.waitForText(screens.current.getString(R.string.period_cannot_be_less_one))
        screens.type(R.id.text_input_periodic_times, "1")
        screens.show()
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Weekly report")
        val templates = screens.fetchAll("v1/{ws}/tasks/templates/")
        assertEquals(setOf("Check invoice 42", "Weekly report"), templates.map { it.get("title").asString }.toSet())
        val weekly = templates.first { it.get("title").asString == "Weekly report" }
        val scheduler = weekly.getAsJsonObject("schedulerConfig")
        assertEquals("weekly", scheduler.get("freqType").asString)
        assertEquals(1, scheduler.get("freqInterval").asInt)
        val today = weekdays.getValue(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)).second
        // The stored weekdays must be exactly today's code plus the added one, compared as a set
        // so their order does not matter.
        assertEquals(setOf(today, code), scheduler.getAsJsonArray("weekdays").map { it.asString }.toSet())

        screens.back(R.id.nav_tasks)
        openCreateFlow(screens)
        // The second tab is where the templates are then awaited; the !! fails the test if the
        // layout has fewer tabs.
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        screens.waitForText("Weekly report")
        screens.tapInRow("Check invoice 42", R.id.template_card)
        screens.waitForDestination(R.id.nav_task_create)
        screens.waitFor { screens.texts(screens.current).contains("Check invoice 42") }
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Check invoice 42")
        // The id comes from the templates listing fetched before this task was created.
        val invoiceTemplate = templates.first { it.get("title").asString == "Check invoice 42" }.get("id").asInt
        val fromTemplate = screens.fetchAll("v1/{ws}/tasks/").filter { it.get("title").asString == "Check invoice 42" }
        // Keeps the template link of every task with this title, skipping absent or JSON null
        // links. The task first made from the list has no link and drops out, so exactly one entry
        // equal to the template's id must remain.
        assertEquals(listOf(invoiceTemplate), fromTemplate.mapNotNull { it.get("template")?.takeIf { t -> !t.isJsonNull }?.asInt })

        screens.back(R.id.nav_tasks)
        openCreateFlow(screens)
        screens.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        screens.settle()
        // The row is picked by its text through the predicate, and delete is chosen from the menu
        // behind that row's menu icon; confirm answers the alert.
        screens.rowMenu(R.string.title_delete, R.id.iv_task_template_menu) { it == "Weekly report" }
        screens.confirm()
        screens.waitFor { "Weekly report" !in screens.texts(screens.current) }
        screens.waitForText("Check invoice 42")
        assertEquals(listOf("Check invoice 42"), screens.fetchAll("v1/{ws}/tasks/templates/").map { it.get("title").asString })
    }

    /**
     * Keyed by Calendar's DAY_OF_WEEK values, each entry pairs a chip id with the server's weekday
     * code; getValue throws for a key outside the seven days.
     */
    private val weekdays = mapOf(
        Calendar.MONDAY to (R.id.chip_monday to "mo"), Calendar.TUESDAY to (R.id.chip_tuesday to "tu"),
        Calendar.WEDNESDAY to (R.id.chip_wednesday to "we"), Calendar.THURSDAY to (R.id.chip_thursday to "th"),
        Calendar.FRIDAY to (R.id.chip_friday to "fr"), Calendar.SATURDAY to (R.id.chip_saturday to "sa"),
        Calendar.SUNDAY to (R.id.chip_sunday to "su"),
    )

    /**
     * Goes from the tasks tab through the short create form into the full flow; each wait makes
     * sure the next click lands on the new screen.
     */
    private fun openCreateFlow(screens: Screens) {
        screens.tab(R.id.nav_tasks, R.id.nav_tasks)
        screens.click(R.id.btnAddTask)
        screens.waitForDestination(R.id.nav_task_create_short)
        screens.click(R.id.button_open_full_task_settings)
        screens.waitForDestination(R.id.nav_task_create_flow)
    }
}
