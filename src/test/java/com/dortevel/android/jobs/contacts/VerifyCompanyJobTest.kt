/*
 * Runs the verify-company path that opens when the user invites a contact. A second user owns a
 * company with a VAT number, while the logged-in user's company is unverified. The invite on a
 * contact's details leads into the verification dialog. The search is tried first with a name that
 * matches nothing, then with the owner's company, which is reported as already in use; continuing
 * returns to the contact's details. The result is read from the owner's side, as a join request.
 */
package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.navController
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.text
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.dortevel.components.textfield.CompanyTextInputLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Inviting a contact asks for a verified company: the user, whose company is not verified yet,
 * taps "invite" on a contact's details and gets the verify-company dialog. The company is found
 * already registered on the platform, so the user asks to join it, and the backend keeps the join
 * request.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerifyCompanyJobTest {

    @Test
    fun invitingFromAnUnverifiedCompanyOpensTheVerificationWhichJoinsTheRegisteredCompany() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // The owner is a separate account with a fresh phone. Its token creates the company now
        // and reads its join requests at the end.
        val owner = screens.registeredUser("Ivan", "Sokolov", uniquePhone())
        // idOf keeps the new workspace's id, which the list-actions path needs.
        val acme = idOf(screens.post("v1/workspaces/", """{"title":"Acme Trading","vatNumber":"190123456","country":1}""", owner))
        // The contact is posted straight into the user's workspace, so the test starts at its
        // details without using the create form.
        screens.post("v1/{ws}/contacts/", """{"firstName":"Olga","lastName":"Petrova","email":"olga@example.com"}""")
        screens.openContactsAndChats()
        screens.openContactDetails("Petrova")

        // For an unverified company, this alert button on the details leads to verification
        // instead of sending an invite.
        screens.click(R.id.alert_view_button)
        screens.waitForDestination(R.id.nav_verify_company)
        (screens.dialogView(R.id.text_input_company) as CompanyTextInputLayout).editText.performClick()
        screens.settle()
        screens.typeInDialog(R.id.text_input_search, "Zenith")
        // The empty view is looked up once and then waited on: a name that matches no company must
        // show it.
        screens.dialogView(R.id.text_view_empty).let { empty -> screens.waitFor { empty.isShown } }
        screens.typeInDialog(R.id.text_input_search, "Acme")
        screens.tapRow("Acme Trading")
        screens.waitForText(screens.current.getString(R.string.error_company_already_in_use))
        screens.dialogView(R.id.button_continue).performClick()
        // The wait checks the nav controller's destination, since closing the dialog brings back
        // the contact's details.
        screens.waitFor { screens.navController.currentDestination?.id == R.id.nav_contact_detail }

        // The requests are read with the owner's token, from the owner's workspace. The assertion
        // prints every request if it fails.
        val requests = json(screens.get("v1/$acme/departments/list-actions/", owner)).asJsonArray.map { it.asJsonObject }
        assertTrue(requests.toString(), requests.any { it.text("actionType") == "join" && it.getAsJsonObject("employee").text("lastName") == "Berg" })
    }
}
