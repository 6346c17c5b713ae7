package com.dortevel.android.jobs.contacts

import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.newUser
import com.dortevel.android.testing.patch
import com.dortevel.android.testing.pick
import com.dortevel.android.testing.post
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapNotification
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.text
import com.dortevel.android.testing.waitForDestination
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The contacts jobs as a user walks them from the main screen, shared by the tests of this group. */

/** Bottom bar -> contacts and chats, its list loaded. */
fun Screens.openContactsAndChats() = tab(R.id.nav_contacts_and_chats, R.id.nav_contacts_and_chats)

/** Contacts and chats -> create -> the form (an individual's names) -> save -> the contact's details. */
fun Screens.createContact(firstName: String, lastName: String) {
    click(R.id.btn_create_contact)
    waitForDestination(R.id.nav_contact_create)
    pick(R.id.selector_contact_kind, 1)
    type(R.id.text_input_first_name, firstName)
    type(R.id.text_input_last_name, lastName)
    click(R.id.button_send)
    waitForDestination(R.id.nav_contact_detail)
    waitFor { texts(current).any { firstName in it } }
}

/** From a new contact's details back past its form to the contacts list, tapped again so it loads afresh. */
fun Screens.backToContacts() {
    back(R.id.nav_contact_create)
    back(R.id.nav_contacts_and_chats)
    openContactsAndChats()
}

/** Contacts and chats -> the contact's row (its conversation) -> its avatar -> the contact's details. */
fun Screens.openContactDetails(name: String) {
    tapRow { name in it }
    waitForDestination(R.id.nav_chat_detail)
    click(R.id.avatar_view)
    waitForDestination(R.id.nav_contact_detail)
    waitFor { texts(current).any { name in it } }
}

/** The "id" of a record the backend answered with. */
fun idOf(json: String): Int = JsonParser.parseString(json).asJsonObject.get("id").asInt

/** The workspace's contact with [lastName], as the backend keeps it. */
fun Screens.storedContact(lastName: String): JsonObject? =
    json(get("v1/{ws}/contacts/?limit=100")).asJsonObject.getAsJsonArray("results").map { it.asJsonObject }
        .firstOrNull { it.text("lastName") == lastName }

/**
 * Another person who signed up with [phone] and has a workspace of their own, as the sign-up
 * would make them; returns their access token.
 */
fun Screens.registeredUser(firstName: String, lastName: String, phone: String): String {
    val token = newUser(firstName, lastName, password = "secret", phone = phone)
    post("v1/workspaces/", """{"title":"$lastName works","country":1}""", token)
    return token
}

/** A channel the web app connected to the workspace; returns its uuid. */
fun Screens.addChannel(name: String, kind: String, source: String): String =
    JsonParser.parseString(post("v1/{ws}/channels/", """{"name":"$name","kind":"$kind","source":"$source"}""")).asJsonObject.text("uuid")!!

/** The contact [contact]'s e-mail chat at [email] through the mailbox channel [channel] (its uuid), as the web app opens it. */
fun Screens.addEmailChat(contact: Int, channel: String, email: String) {
    val id = json(get("v1/{ws}/channels/")).asJsonObject.getAsJsonArray("results").map { it.asJsonObject }
        .first { it.text("uuid") == channel }.get("id").asInt
    post("v1/{ws}/contacts/$contact/email-channels/", """{"channel":$id,"email":"$email"}""")
}

/**
 * The companion [name] writes [text] in the channel [channel] (to the chat [chat], or a new one),
 * as the channel's messenger hands it to the backend; returns the chat's uuid.
 */
fun Screens.companionWrites(channel: String, name: String, text: String, chat: String? = null): String =
    JsonParser.parseString(post("v1/channels/$channel/incoming/",
        """{"firstName":"$name","text":"$text"${chat?.let { ",\"chat\":\"$it\"" } ?: ""}}"""))
        .asJsonObject.text("chat")!!

/** Chats tab -> notifications -> the notification of a new companion -> the dialogues list. */
fun Screens.openDialoguesFromNotification(text: String) {
    openContactsAndChats()
    menuAction(R.id.openNotifications)
    waitForDestination(R.id.nav_notifications)
    tapNotification(text)
    waitForDestination(R.id.nav_dialogue)
}

/** The companion answers an operator's request in the chat [chat] with their contact details [info], through the channel's messenger. */
fun Screens.companionFills(channel: String, chat: String, info: String) {
    post("v1/channels/$channel/incoming/", """{"chat":"$chat","contactInfo":$info}""")
}

/**
 * The user's company gives its VAT number in the web app, which verifies it; the app, opened
 * again, knows the company as verified.
 */
fun Screens.verifyCompany() {
    val workspace = PreferenceManager.getDefaultSharedPreferences(current).getInt("current_workspace_id", 0)
    patch("v1/workspaces/$workspace/", """{"vatNumber":"190000001"}""")
    launchApp()
    next()
    nextUntil(MainActivity::class.java)
}

/** A phone number nobody else in the backend has. */
fun uniquePhone(): String = "+1" + (2_000_000_000L + System.nanoTime() % 999_999_999L)
