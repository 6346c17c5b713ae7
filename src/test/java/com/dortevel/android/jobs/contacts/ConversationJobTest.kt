package com.dortevel.android.jobs.contacts

import androidx.fragment.app.FragmentActivity
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.patch
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.text
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A conversation over the messenger websocket: a companion who wrote to the Telegram bot is the
 * contact Petr Sidorov. The user opens the conversation from the chats tab, which reads the
 * companion's message (its unread count goes); the answer reaches a colleague's messenger in the
 * same room and shows in the chats list; the user asks for the companion's contact details, and
 * what the companion fills in shows in the conversation and is kept with the chat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationJobTest {

    @Test
    fun messagesReadMarksAndContactInfoGoBothWays() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val colleague = screens.addColleague("Ivan", "Sokolov")
        val bot = screens.addChannel("Acme bot", "telegram", "@acme_bot")
        val chat = screens.companionWrites(bot, "Petr", "Do you deliver to Minsk?")
        val contact = idOf(screens.post("v1/{ws}/contacts/", """{"firstName":"Petr","lastName":"Sidorov"}"""))
        screens.patch("v1/{ws}/channels-chats/$chat/", """{"contact":$contact}""")
        val other = OtherOperator(colleague.token, contact, chat)
        try {
            screens.openContactsAndChats()
            screens.waitFor { screens.texts(screens.current).containsAll(listOf("Sidorov Petr", "Do you deliver to Minsk?", "1")) }
            screens.show()

            screens.tapRow { "Sidorov Petr" in it }
            screens.waitForDestination(R.id.nav_chat_detail)
            screens.waitForText("Do you deliver to Minsk?")
            screens.waitFor { other.saw("read-chat-message") }

            screens.type(R.id.editor, "Yes, on Fridays")
            screens.click(R.id.button_send)
            screens.waitForText("Yes, on Fridays")
            screens.waitFor { other.saw("chat-message-new") { "Yes, on Fridays" in it.get("text").toString() } }

            (screens.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            screens.waitForDestination(R.id.nav_contacts_and_chats)
            screens.openContactsAndChats()
            screens.waitFor { screens.texts(screens.current).let { "Yes, on Fridays" in it && "1" !in it } }
            screens.show()

            screens.tapRow { "Sidorov Petr" in it }
            screens.waitForDestination(R.id.nav_chat_detail)
            screens.waitForText("Yes, on Fridays")
            screens.click(R.id.btn_request_contact)
            screens.waitFor { other.saw("need-contact-info") { it.get("roomUuid")?.asString == chat } }
            screens.companionFills(bot, chat, """{"name":"Pyotr","phone":"+375291234567","email":"pyotr@example.com"}""")
            screens.waitFor { screens.texts(screens.current).any { "Sidorov Pyotr" in it } }
            screens.show()
            val filled = json(screens.get("v1/{ws}/channels-chats/uuid/$chat/")).asJsonObject
            assertEquals(listOf("Pyotr", "+375291234567", "pyotr@example.com"), listOf(filled.text("firstName"), filled.text("phone"), filled.text("email")))
        } finally {
            other.close()
        }
    }

    /**
     * A colleague's messenger connection: it joins the conversation's room, as the colleague's app
     * does when the conversation is open, and keeps every frame it is sent.
     */
    private class OtherOperator(token: String, contact: Int, room: String) : WebSocketListener() {
        private val frames = CopyOnWriteArrayList<JsonArray>()
        private val socket = OkHttpClient().newWebSocket(
            Request.Builder().url(TestServer.backend.url().replace("http", "ws") + "ws/?access_token=$token").build(), this)

        init {
            socket.send("""["join-chat-rooms",{"data":[{"contactId":$contact,"chats":[{"appId":"telegram","roomUuid":"$room"}]}]}]""")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            frames += JsonParser.parseString(text).asJsonArray
        }

        fun saw(type: String, matches: (JsonObject) -> Boolean = { true }) =
            frames.any { it[0].asString == type && it[1].isJsonObject && matches(it[1].asJsonObject) }

        fun close() = socket.close(1000, null)
    }
}
