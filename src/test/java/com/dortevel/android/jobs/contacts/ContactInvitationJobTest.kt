package com.dortevel.android.jobs.contacts

import android.content.ClipboardManager
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A contact who is not a registered user is invited from its details by SMS, by e-mail and by a
 * link (the user's company is verified): the backend sends the SMS and the e-mail to the contact's phone and address, and the link
 * lands on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactInvitationJobTest {

    @Test
    fun contactIsInvitedBySmsEmailAndLink() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.verifyCompany()
        screens.post("v1/{ws}/contacts/", """{"firstName":"Olga","lastName":"Petrova","phone":"+12015550199","email":"olga@example.com"}""")
        screens.openContactsAndChats()
        screens.openContactDetails("Petrova")
        // the backend serves every test of this JVM: only the invitations sent from here on count
        val before = invitations().size

        screens.click(R.id.alert_view_button)
        screens.dialogView(R.id.text_view_invite_by_sms).performClick()
        screens.confirm()
        screens.waitFor { invitations().size == before + 1 }

        screens.click(R.id.alert_view_button)
        screens.dialogView(R.id.text_view_invite_by_email).performClick()
        screens.confirm()
        screens.waitFor { invitations().size == before + 2 }

        screens.click(R.id.alert_view_button)
        screens.dialogView(R.id.text_view_invite_by_link).performClick()
        val clipboard = screens.current.getSystemService(ClipboardManager::class.java)
        screens.waitFor { clipboard.hasPrimaryClip() }

        val (sms, email, link) = invitations().drop(before)
        assertEquals(listOf("sms", "+12015550199"), listOf(sms.get("via").asString, sms.get("to").asString))
        assertEquals(listOf("email", "olga@example.com"), listOf(email.get("via").asString, email.get("to").asString))
        val clip = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith(link.get("token").asString))
    }

    private fun invitations() = TestServer.backend.outbox().map { JsonParser.parseString(it).asJsonObject }
        .filter { it.get("kind").asString == "contact-invitation" }
}
