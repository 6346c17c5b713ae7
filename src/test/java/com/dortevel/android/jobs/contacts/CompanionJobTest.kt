/*
 * Starts from a chat that exists only through an incoming Telegram message and walks it through
 * the profile, the edit form, back to the profile and on into the contact form. The chat uuid
 * returned by companionWrites is the key the private companion helper uses to read the chat back
 * from the backend. Each UI step is paired with a check of the stored companion: no e-mail after
 * the refused save, the phone and e-mail after the accepted one, and finally a link to the new
 * contact's id.
 */
package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.pick
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.text
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A companion who wrote to the Telegram bot has only a name: the user opens the companion's
 * profile from the dialogues, fills in the phone and e-mail in its form (which first refuses a
 * form without either), and then adds the companion as a contact, to whom the chat then belongs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompanionJobTest {

    @Test
    fun companionIsFilledInAndAddedAsAContact() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val bot = screens.addChannel("Acme bot", "telegram", "@acme_bot")
        val chat = screens.companionWrites(bot, "Petr", "Do you deliver to Minsk?")

        screens.openDialoguesFromNotification("Do you deliver to Minsk?")
        screens.tapRow("Petr")
        screens.waitForDestination(R.id.nav_companion)
        screens.waitForText("Petr")

        screens.menuAction(R.id.open_edit_screen)
        screens.waitForDestination(R.id.nav_companion_form)
        screens.click(R.id.button_send)
        // The empty form must be refused, and the stored e-mail is still null, so nothing was
        // saved with it.
        screens.waitForText(screens.current.getString(R.string.msg_email_or_phone_required))
        assertNull(companion(screens, chat).text("email"))
        screens.type(R.id.text_input_phone, "2015550144")
        screens.type(R.id.text_input_email, "petr@example.com")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_companion)
        screens.waitForText("petr@example.com")
        val filled = companion(screens, chat)
        assertEquals("petr@example.com", filled.text("email"))
        // Only the last ten digits are compared, so formatting or a country prefix on the stored
        // phone does not matter. For example, "+1 201-555-0144" filters to 12015550144, and its
        // last ten digits are 2015550144.
        assertEquals("2015550144", filled.text("phone")!!.filter { it.isDigit() }.takeLast(10))

        screens.click(R.id.button_add_to_contact)
        screens.waitForDestination(R.id.nav_contact_create)
        screens.pick(R.id.selector_contact_kind, 1)
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_contact_detail)
        screens.waitFor { screens.texts(screens.current).any { "Petr" in it } }
        // The new contact is found by first name in one page of at most 100 results; first throws
        // if none is named Petr.
        val contact = json(screens.get("v1/{ws}/contacts/?limit=100")).asJsonObject.getAsJsonArray("results").map { it.asJsonObject }
            .first { it.text("firstName") == "Petr" }
        assertEquals("petr@example.com", contact.text("email"))
        // The chat's contact id must equal the new contact's id, which is what ties the chat to
        // the contact.
        assertEquals(contact.get("id").asInt, companion(screens, chat).getAsJsonObject("contact").get("id").asInt)
    }

    /**
     * Reads the chat by its uuid; the companion's email, phone and linked contact are fields of
     * that JSON.
     */
    private fun companion(screens: Screens, chat: String) = json(screens.get("v1/{ws}/channels-chats/uuid/$chat/")).asJsonObject
}
