/*
 * Walks the company profile forms as the signed-up owner: first the edit form for the alias, then
 * viewing and editing the requisites. Each successful save is followed by a wait for the screen it
 * returns to. A refused SWIFT code is instead detected by polling the field's error text. At the
 * end the workspace is read back from the server and six fields are compared, in order, with what
 * was typed.
 */
package com.dortevel.android.jobs.team

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.get
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Drawer -> company profile: the owner gives the company a short name in its edit form, then
 * opens the requisites and fills them in; a SWIFT code the server refuses shows the app's message
 * on its field, a right one saves, and the requisites show what was saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompanyRequisitesJobTest {

    @Test
    fun companyAliasAndRequisitesAreSaved() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.editCompany()
        screens.type(R.id.til_alias_company, "Berg & Sons")
        screens.click(R.id.mb_save)
        screens.waitForDestination(R.id.nav_employee_profile)

        screens.click(R.id.ll_requisites_container)
        screens.waitForDestination(R.id.nav_requisites)
        // The edit menu item may not be ready yet, so clickMenuItem is retried through waitFor
        // until it reports that the click was handled.
        screens.waitFor { shadowOf(screens.current).clickMenuItem(R.id.edit) }
        screens.waitForDestination(R.id.nav_edit_requisites)
        screens.type(R.id.til_owner_full_name, "Anna Berg")
        screens.type(R.id.til_based_act, "Charter")
        screens.type(R.id.til_post_address, "220004 Minsk, Lenina 1")
        // This short code is the value the server refuses, which keeps the form open for the error
        // check below.
        screens.type(R.id.til_code_bic_swift, "NBRB")
        screens.type(R.id.til_code_iban, "BY13NBRB3600900000002Z00AB00")
        screens.click(R.id.mb_save)
        val swift = screens.current.findViewById<TextInputLayout>(R.id.til_code_bic_swift)
        // On refusal the form stays in place, and the field's error must equal the app's own
        // message string, not the server's text.
        screens.waitFor { swift.error?.toString() == screens.current.getString(R.string.incorrect_bic_swift_code) }
        screens.show()

        // Only the SWIFT field is typed again; the other fields keep their values for the second
        // save.
        screens.type(R.id.til_code_bic_swift, "NBRBBY2X")
        screens.click(R.id.mb_save)
        screens.waitForDestination(R.id.nav_requisites)
        for (shown in listOf("Anna Berg", "Charter", "220004 Minsk, Lenina 1", "NBRBBY2X", "BY13NBRB3600900000002Z00AB00")) {
            screens.waitForText(shown)
        }
        screens.back(R.id.nav_employee_profile)

        val workspace = JSONObject(screens.get("v1/workspaces/{ws}/"))
        // The keys are listed in the same order as the expected values, so each key is checked
        // against the value at its index; for example, postCode must hold the address line.
        assertEquals(
            listOf("Berg & Sons", "Anna Berg", "Charter", "220004 Minsk, Lenina 1", "NBRBBY2X", "BY13NBRB3600900000002Z00AB00"),
            listOf("aliasTitle", "headFullName", "basedAct", "postCode", "swift", "iban").map { workspace.getString(it) }
        )
    }
}
