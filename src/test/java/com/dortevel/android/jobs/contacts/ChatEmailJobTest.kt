package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.text
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An e-mail chat: from the chats tab the user writes a new e-mail through the workspace's mailbox
 * channel; the form wants a recipient first, then the message goes out to the contact's address
 * and the conversation with the contact opens, showing it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatEmailJobTest {

    @Test
    fun newEmailGoesToTheContactAndOpensTheConversation() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addChannel("Sales mail", "email", "sales@acme.example")
        screens.post("v1/{ws}/contacts/", """{"firstName":"Olga","lastName":"Petrova","email":"olga@example.com"}""")
        screens.openContactsAndChats()

        screens.menuAction(R.id.newMessage)
        screens.waitForDestination(R.id.nav_chat_email_form)
        screens.type(R.id.tilSubject, "Offer")
        screens.type(R.id.tilMessage, "Our offer is attached")
        screens.click(R.id.btnDone)
        screens.waitForText(screens.current.getString(R.string.error_requeired_field))

        screens.editTextOf(R.id.tilTo).performClick()
        screens.tapRow { "Petrova" in it }
        screens.waitFor { "olga@example.com" in screens.texts(screens.current) }
        screens.click(R.id.btnDone)
        screens.waitForDestination(R.id.nav_chat_detail)
        screens.waitForText("Our offer is attached")

        val mail = TestServer.backend.outbox().map { JsonParser.parseString(it).asJsonObject }.last { it.text("kind") == "chat-message" }
        assertEquals(listOf("sales@acme.example", "olga@example.com", "Offer", "Our offer is attached"),
            listOf(mail.text("from"), mail.text("to"), mail.text("subject"), mail.text("text")))
        assertEquals("olga@example.com", screens.storedContact("Petrova")!!.getAsJsonArray("chats").map { it.asJsonObject }
            .single { it.text("channelKind") == "email" }.text("email"))
    }
}
