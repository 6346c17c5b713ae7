package com.dortevel.android.jobs.team

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.team.JoinDepartmentActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.newUser
import com.dortevel.android.testing.post
import com.dortevel.android.testing.request
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForText
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Another company's owner takes the user on and then moves them to the bench. The user opens the
 * app again and picks that company in the drawer: the app asks them to join a department. Without
 * a position the app says so; with a position and the owner picked as manager, the join request
 * is sent and the app goes on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JoinDepartmentJobTest {

    @Test
    fun benchedUserAsksToJoinADepartment() {
        val screens = Screens()
        val email = "staff${System.nanoTime()}@example.com"
        screens.signUpAndLogIn(email)
        val owner = otherCompany(screens, "Boris", "Kern")
        screens.request("POST", "v1/${owner.workspaceId}/invitations/employees/", """{"employeeEmails":["$email"]}""", owner.token)
        val me = employees(screens, owner).first { it.getString("email") == email }.getInt("id")
        screens.request("POST", "v1/${owner.workspaceId}/employees/$me/bench/", "{}", owner.token)

        screens.launchApp()
        check(screens.next() is MainActivity)
        screens.current.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(android.view.Gravity.START)
        screens.click(R.id.view_workspace_click_area)
        val list = screens.current.findViewById<RecyclerView>(R.id.workspaces)
        screens.waitFor { rowShowing(list, "Kern works") != null }
        rowShowing(list, "Kern works")!!.performClick()
        screens.settle()
        check(screens.nextUntil(JoinDepartmentActivity::class.java) is JoinDepartmentActivity)

        screens.click(R.id.btn_accept_action)
        screens.waitForText("Пожалуйста, укажите Вашу должность!")
        screens.type(R.id.fil_employee_position, "Painter")
        screens.editTextOf(R.id.fil_employee_selector).performClick()
        screens.tapRow("Kern Boris")
        screens.waitFor { screens.texts(screens.current).contains("Kern Boris") }
        screens.click(R.id.btn_accept_action)
        screens.nextUntil(MainActivity::class.java)

        val request = JSONArray(screens.get("v1/${owner.workspaceId}/departments/list-actions/", owner.token))
            .let { actions -> (0 until actions.length()).map { actions.getJSONObject(it) } }
            .single { it.getString("actionType") == "join" }
        assertEquals(me, request.getJSONObject("employee").getInt("id"))
        val stored = employees(screens, owner).first { it.getInt("id") == me }
        assertEquals("Painter", stored.getString("position"))
    }

    /** A user who signed up and made a company of their own, as the app does it. */
    private fun otherCompany(screens: Screens, firstName: String, lastName: String): Owner {
        val token = screens.newUser(firstName, lastName)
        val workspace = JSONObject(screens.post("v1/workspaces/", """{"title":"$lastName works","country":1}""", token))
        return Owner(token, workspace.getInt("id"))
    }

    private class Owner(val token: String, val workspaceId: Int)

    private fun employees(screens: Screens, owner: Owner): List<JSONObject> =
        JSONObject(screens.get("v1/${owner.workspaceId}/employees/", owner.token)).getJSONArray("results")
            .let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
}
