/*
 * Posts a contact with only a company title, so the stored company has no country, then edits the
 * contact through the form. The first save, with a blank first name, must fail with the
 * required-field message. The second save fills all three fields, and both the details screen and
 * a fresh read of the contact by id must show the new values, the unchanged company title and the
 * still-null country.
 */
package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.text
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The user edits a contact of a company that has no country (one the web app made): the form
 * refuses an empty first name, then saves the new names and position, and the details and the
 * backend show them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactEditJobTest {

    @Test
    fun editedContactOfACompanyWithoutCountryKeepsTheChanges() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val id = idOf(screens.post("v1/{ws}/contacts/", """{"firstName":"Olga","lastName":"Petrova","companyTitle":"Acme"}"""))
        screens.openContactsAndChats()
        screens.openContactDetails("Petrova")

        screens.menuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_contact_create)
        // Typing an empty string clears the first name, which is what makes the form refuse the
        // save.
        screens.type(R.id.text_input_first_name, "")
        screens.click(R.id.button_send)
        screens.waitForText(screens.current.getString(R.string.common_field_name_is_required))

        screens.type(R.id.text_input_first_name, "Olga")
        screens.type(R.id.text_input_last_name, "Ivanova")
        screens.type(R.id.text_input_position, "Buyer")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_contact_detail)
        // The details show the last name before the first name, so the check looks for "Ivanova
        // Olga" as a substring.
        screens.waitFor { screens.texts(screens.current).any { "Ivanova Olga" in it } }
        screens.waitForText("Buyer")

        val stored = json(screens.get("v1/{ws}/contacts/$id/")).asJsonObject
        assertEquals("Ivanova", stored.text("lastName"))
        assertEquals("Buyer", stored.text("position"))
        assertEquals("Acme", stored.getAsJsonObject("company").text("title"))
        // The country must be present as JSON null, not missing: Gson's get returns null for a
        // missing key, and isJsonNull would then throw.
        assertTrue(stored.getAsJsonObject("company").get("country").isJsonNull)
    }
}
