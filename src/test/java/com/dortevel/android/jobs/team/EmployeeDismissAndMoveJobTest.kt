package com.dortevel.android.jobs.team

import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.navController
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Team -> a long press on a colleague's row opens the menu of what may be done with them: one is
 * moved to the bench; the owner is made an orders controller; the other colleague is dismissed
 * (the confirm alert, then the dismiss dialog: without someone to take over their tasks the app
 * says so; with the owner chosen the colleague is dismissed and, the team opened again, is no
 * longer listed); then the owner's control of orders is suspended.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmployeeDismissAndMoveJobTest {

    @Test
    fun colleagueIsMovedToTheBenchAndAnotherDismissed() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val olga = screens.addColleague("Olga", "Petrova")
        screens.addColleague("Ivan", "Sokolov")
        screens.openTeam()

        screens.longPressRowMenu("Petrova Olga", R.string.move_employee)
        screens.waitForDestination(R.id.nav_employee_move)
        screens.waitFor { "Petrova Olga" in (screens.dialogView(R.id.tv_dismiss_info) as TextView).text.toString() }
        screens.dialogView(R.id.btn_accept_action).performClick()
        screens.waitForDestination(R.id.nav_team)
        assertEquals("bench", role(screens, olga.id))

        screens.longPressRowMenu("Berg Anna", R.string.title_assign_controller)
        screens.waitForDestination(R.id.nav_team_controller)
        screens.click(R.id.btn_accept)
        screens.waitForDestination(R.id.nav_team)
        screens.waitFor { screens.storedControllers().isNotEmpty() }
        assertEquals(listOf("Berg Anna"), screens.storedControllers())

        screens.longPressRowMenu("Sokolov Ivan", R.string.dismiss_employee)
        screens.confirm()
        screens.waitForDestination(R.id.nav_employee_dismiss)
        screens.dialogView(R.id.btn_accept_action).performClick()
        screens.waitForText("Выберите, кому будут переданы задачи и заказы")
        assertEquals(R.id.nav_employee_dismiss, screens.navController.currentDestination?.id)
        screens.dialogView(R.id.fil_employee_selector).performClick()
        screens.tapRowOfLatestDialog("Berg Anna")
        val selector = screens.dialogView(R.id.fil_employee_selector) as TextInputLayout
        screens.waitFor { selector.editText?.text?.toString() == "Berg Anna" }
        screens.dialogView(R.id.btn_accept_action).performClick()
        screens.waitForDestination(R.id.nav_team)
        screens.openTeam()
        screens.waitFor { "Sokolov Ivan" !in screens.texts(screens.current) && "Petrova Olga" in screens.texts(screens.current) }

        val team = JSONObject(screens.get("v1/{ws}/employees/")).getJSONArray("results")
        assertEquals(listOf("Berg", "Petrova"), (0 until team.length()).map { team.getJSONObject(it).getString("lastName") }.sorted())

        screens.longPressRowMenu("Berg Anna", R.string.title_suspend_controller)
        screens.waitFor { screens.storedControllers().isEmpty() }
    }

    private fun role(screens: Screens, employeeId: Int): String =
        JSONObject(screens.get("v1/{ws}/employees/$employeeId/")).getJSONArray("roles").getJSONObject(0).getString("type")
}
