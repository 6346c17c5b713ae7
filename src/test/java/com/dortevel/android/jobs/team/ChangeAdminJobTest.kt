package com.dortevel.android.jobs.team

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.navController
import com.dortevel.android.testing.post
import com.dortevel.android.testing.request
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The owner asked a colleague (in the web app) to become the admin, and the colleague declined:
 * the owner's notification of it opens the change of admin. Without a new admin chosen the app
 * says so; with another colleague chosen the request is sent and the dialog closes, and once that
 * colleague accepts, they are the company's only admin.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeAdminJobTest {

    @Test
    fun ownerChoosesAnotherAdminFromTheNotification() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val olga = screens.addColleague("Olga", "Petrova")
        val ivan = screens.addColleague("Ivan", "Sokolov")
        val asked = JSONObject(screens.post("v1/{ws}/employees/change-admin/", """{"newAdmin":${olga.id}}""")).getInt("id")
        screens.request("PATCH", "v1/{ws}/actions/$asked/accept/", """{"accept":false}""", olga.token)

        screens.openNotification("Petrova Olga declined to become the admin")
        screens.waitForDestination(R.id.nav_change_admin)
        screens.dialogView(R.id.btn_accept_action).performClick()
        screens.waitForText("Выберите нового администратора")
        assertEquals(R.id.nav_change_admin, screens.navController.currentDestination?.id)
        screens.dialogView(R.id.fil_employee_selector).performClick()
        screens.tapRow("Sokolov Ivan")
        val selector = screens.dialogView(R.id.fil_employee_selector) as TextInputLayout
        screens.waitFor { selector.editText?.text?.toString() == "Sokolov Ivan" }
        screens.dialogView(R.id.btn_accept_action).performClick()
        screens.waitForDestination(R.id.nav_notifications)

        val request = JSONArray(screens.get("v1/{ws}/departments/list-actions/")).let { actions -> (0 until actions.length()).map { actions.getJSONObject(it) } }
            .single { it.getString("actionType") == "admin-change" }
        assertEquals(ivan.id, request.getJSONObject("employee").getInt("id"))
        screens.request("PATCH", "v1/{ws}/actions/${request.getInt("actionId")}/accept/", """{"accept":true}""", ivan.token)
        val admins = JSONObject(screens.get("v1/{ws}/employees/?role_type=admin")).getJSONArray("results")
        assertEquals(listOf(ivan.id), (0 until admins.length()).map { admins.getJSONObject(it).getInt("id") })
    }
}
