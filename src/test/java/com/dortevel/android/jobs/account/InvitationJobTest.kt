package com.dortevel.android.jobs.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.CompleteProfileActivity
import com.dortevel.android.presentation.ui.authentication.SignUpActivity
import com.dortevel.android.presentation.ui.authentication.TeamBuildActivity
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.openLink
import com.dortevel.android.testing.post
import com.dortevel.android.testing.views
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Invitation links: an employee invited to a team signs up on the form the invitation fills in
 * and lands in the team's workspace; a contact invited by another company signs up and, at the
 * workspace step, joins the existing workspace of the contact's own company.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvitationJobTest {

    @Test
    fun employeeInvitationLinkSignsTheInviteeUpIntoTheTeam() {
        val screens = Screens()
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        val ownerToken = screens.webUser("owner${System.nanoTime()}@example.com", "secret-3", "Orlov works")
        val workspace = workspaceId(screens, ownerToken, "Orlov works")
        val invitee = "invitee${System.nanoTime()}@example.com"
        screens.post("v1/$workspace/invitations/employees/", """{"employeeEmails":["$invitee"],"managerEmail":null,"name":null}""", ownerToken)

        screens.openLink(dynamicLink("$WEB_APP/?action=EMPLOYEE_INVITATION&token=${mailTo(invitee, "invitation").getString("token")}"))
        screens.nextUntil(SignUpActivity::class.java)
        assertEquals(invitee, (screens.editTextOf(R.id.tilEmail) as TextView).text.toString())
        assertFalse(screens.editTextOf(R.id.tilEmail).isEnabled)
        screens.type(R.id.tilPassword, "secret-6")
        screens.click(R.id.btnContinue)
        assertTrue(screens.current.findViewById<View>(R.id.text_view_checkbox_error).isShown)
        screens.click(R.id.cbAcceptPolitic)
        screens.click(R.id.btnContinue)
        assertTrue(screens.next() is CompleteProfileActivity)
        fillProfile(screens)
        assertTrue(screens.next() is TeamBuildActivity)
        screens.click(R.id.tvSkip)
        assertTrue(screens.next() is MainActivity)
        screens.waitFor { workspaceTitle(screens) == "Orlov works" }

        val invitations = JSONObject(screens.get("v1/$workspace/invitations/employees/", ownerToken)).getJSONArray("results")
        val invitation = (0 until invitations.length()).map(invitations::getJSONObject).single { it.getString("email") == invitee }
        assertFalse(invitation.getBoolean("isPending"))
        assertEquals(workspace, workspaceId(screens, null, "Orlov works"))
    }

    @Test
    fun contactInvitationLinkJoinsTheCompanysExistingWorkspace() {
        val screens = Screens()
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        val vat = "BY${System.nanoTime() % 1000000000}"
        val companyToken = screens.webUser("kovac${System.nanoTime()}@example.com", "secret-8")
        val company = JSONObject(screens.post("v1/workspaces/", """{"title":"Kovac LLC","country":1,"vatNumber":"$vat"}""", companyToken)).getInt("id")
        val ownerToken = screens.webUser("partner${System.nanoTime()}@example.com", "secret-3", "Orlov works")
        val workspace = workspaceId(screens, ownerToken, "Orlov works")
        val invitee = "chris${System.nanoTime()}@example.com"
        val contact = JSONObject(screens.post("v1/$workspace/contacts/", """{"firstName":"Chris","lastName":"Kovac","email":"$invitee",
            "companyTitle":"Kovac LLC","vatNumber":"$vat","companyCountry":1}""", ownerToken)).getInt("id")
        screens.post("v1/$workspace/contacts/$contact/email-invitation/", """{"email":"$invitee"}""", ownerToken)

        screens.openLink(dynamicLink("$WEB_APP/?action=EMPLOYEE_ORDER_INVITATION&token=${mailTo(invitee, "contact-invitation").getString("token")}"))
        screens.nextUntil(SignUpActivity::class.java)
        assertEquals(invitee, (screens.editTextOf(R.id.tilEmail) as TextView).text.toString())
        screens.type(R.id.tilPassword, "secret-6")
        screens.click(R.id.cbAcceptPolitic)
        screens.click(R.id.btnContinue)
        assertTrue(screens.next() is CompleteProfileActivity)
        fillProfile(screens)
        assertTrue(screens.next() is CreateWorkspaceActivity)
        val join = screens.current.getString(R.string.btn_join)
        screens.waitFor { screens.current.findViewById<TextView>(R.id.buttonText).text.toString() == join }
        val companyField = views(screens.current.findViewById(R.id.textInputCompany)).filterIsInstance<EditText>().first()
        assertEquals("Kovac LLC", companyField.text.toString())
        screens.show()
        screens.click(R.id.buttonText)
        assertTrue(screens.next() is MainActivity)

        assertEquals(company, workspaceId(screens, null, "Kovac LLC"))
        assertTrue(JSONObject(screens.get("v1/$company/actions/joining/")).getBoolean("value"))
    }

    private fun fillProfile(screens: Screens) {
        screens.type(R.id.tilFirstName, "Chris")
        screens.type(R.id.tilLastName, "Kovac")
        screens.type(R.id.phoneInputLayout, "2015550142")
        screens.click(R.id.btnNext)
    }

    /** The id of the workspace titled [title] among those of the holder of [token] (else the app's user). */
    private fun workspaceId(screens: Screens, token: String?, title: String): Int =
        JSONObject(screens.get("v1/workspaces/", token)).getJSONArray("results").let { list ->
            (0 until list.length()).map(list::getJSONObject).single { it.getString("title") == title }.getInt("id")
        }

    private fun workspaceTitle(screens: Screens) =
        screens.current.findViewById<TextView>(R.id.text_view_workspace_title).text.toString()
}
