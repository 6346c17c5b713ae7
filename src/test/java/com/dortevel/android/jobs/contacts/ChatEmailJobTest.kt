package com.dortevel.android.jobs.contacts

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.back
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An e-mail chat: from the chats tab the user writes a new e-mail through the workspace's mailbox
 * channel; the form wants a recipient first, then the message goes out to the contact's address
 * and the conversation with the contact opens, showing it. In the contact's e-mail chat the user
 * answers with a subject that has a percent sign, which the conversation shows; and after editing
 * the contact from its conversation the user can still start an e-mail there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatEmailJobTest {

    @Test
    fun newEmailGoesToTheContactAndOpensTheConversation() {
        val screens = Screens()
        screens.mailboxAndOlga()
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

    @Test
    fun answerInTheEmailChatShowsItsSubject() {
        val screens = Screens()
        val (mailbox, contact) = screens.mailboxAndOlga()
        screens.addEmailChat(contact, mailbox, "olga@example.com")
        screens.openContactsAndChats()

        screens.tapRow { "Petrova" in it }
        screens.waitForDestination(R.id.nav_chat_detail)
        screens.click(R.id.btnChangeChannelType)
        screens.tapRow(screens.current.getString(R.string.title_write_to_email, "olga@example.com"))
        screens.type(R.id.subjectInput, "Sale 50%off")
        screens.type(R.id.editor, "Half price until Friday")
        screens.click(R.id.button_send)
        screens.waitForText(screens.current.getString(R.string.message_subject, "Sale 50%off"))

        val mail = TestServer.backend.outbox().map { JsonParser.parseString(it).asJsonObject }.last { it.text("kind") == "chat-message" }
        assertEquals(listOf("olga@example.com", "Sale 50%off"), listOf(mail.text("to"), mail.text("subject")))
    }

    @Test
    fun emailCanBeComposedAfterTheContactIsEditedFromItsConversation() {
        val screens = Screens()
        screens.mailboxAndOlga()
        screens.openContactsAndChats()
        screens.openContactDetails("Petrova")

        screens.menuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_contact_create)
        screens.type(R.id.text_input_last_name, "Ivanova")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_contact_detail)
        screens.back(R.id.nav_chat_detail)
        screens.waitFor { "Ivanova Olga" in screens.texts(screens.current) }
        assertTrue(screens.current.findViewById<View>(R.id.btnComposeEmail).isShown)
        screens.click(R.id.btnComposeEmail)
        screens.waitForDestination(R.id.nav_chat_email_form)
    }

    /** Signs a new user up and in, with the mailbox "Sales mail" and the contact Olga Petrova; returns the mailbox's uuid and the contact's id. */
    private fun Screens.mailboxAndOlga(): Pair<String, Int> {
        signUpAndLogIn()
        val mailbox = addChannel("Sales mail", "email", "sales@acme.example")
        return mailbox to idOf(post("v1/{ws}/contacts/", """{"firstName":"Olga","lastName":"Petrova","email":"olga@example.com"}"""))
    }
}
