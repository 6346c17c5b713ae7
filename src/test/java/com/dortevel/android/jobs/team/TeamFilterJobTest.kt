/*
 * Checks the team list's role filter. The owner signs up and one colleague joins through the
 * backend; the list is then narrowed to owners, then to workers, then the filter is reset. Each
 * step goes through filterByRole or the filter screen's menu, and the list is checked with
 * names(). At the end, the roles behind the labels are read from the backend's employee list.
 */
package com.dortevel.android.jobs.team

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Team -> filter: the owner and a colleague who joined are listed; the filter by role shows the
 * owner alone, then the worker alone, and its reset (the app says the filter is cleared) shows
 * both again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamFilterJobTest {

    @Test
    fun teamIsFilteredByRole() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addColleague("Olga", "Petrova")
        screens.openTeam()
        // Names show as "Last First", and names() sorts them, so the row order on screen does not
        // affect the comparison.
        screens.waitFor { names(screens) == listOf("Berg Anna", "Petrova Olga") }

        filterByRole(screens, R.string.label_owner)
        screens.waitFor { names(screens) == listOf("Berg Anna") }
        // label_items_count formatted with 1 is the count text expected once only the owner is
        // left.
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))

        filterByRole(screens, R.string.label_worker)
        screens.waitFor { names(screens) == listOf("Petrova Olga") }

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_team_filter)
        // The reset is run from the filter screen's menu, and its cleared message is awaited
        // before the result is shown.
        screens.menuAction(R.id.resetFilter)
        screens.waitForText(screens.current.getString(R.string.filter_has_cleared))
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_team)
        screens.waitForList()
        screens.waitFor { names(screens) == listOf("Berg Anna", "Petrova Olga") }

        // Each employee's lastName is mapped to the type of their first role, e.g.
        // {"lastName":"Berg","roles":[{"type":"owner"}]} gives "Berg" to "owner"; two equal last
        // names would leave one entry.
        val roles = JSONObject(screens.get("v1/{ws}/employees/")).getJSONArray("results").let { list ->
            (0 until list.length()).associate { list.getJSONObject(it).getString("lastName") to list.getJSONObject(it).getJSONArray("roles").getJSONObject(0).getString("type") }
        }
        // The role picked through label_worker is expected to be stored as "employee".
        assertEquals(mapOf("Berg" to "owner", "Petrova" to "employee"), roles)
    }

    /** Filter -> role -> [role] -> show the result, back on the team list. */
    private fun filterByRole(screens: Screens, role: Int) {
        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_team_filter)
        // The role selector opens from its edit text, and tapRow picks the row showing the role's
        // own string.
        screens.editTextOf(R.id.selector_role).performClick()
        screens.tapRow(screens.current.getString(role))
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_team)
        screens.waitForList()
    }

    /**
     * Only the two expected full names are kept, so other text on the screen never changes the
     * result.
     */
    private fun names(screens: Screens): List<String> =
        screens.texts(screens.current).filter { it == "Berg Anna" || it == "Petrova Olga" }.sorted()
}
