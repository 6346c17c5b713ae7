package com.dortevel.android.jobs.contacts

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.splash.SplashActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.back
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.pick
import com.dortevel.android.testing.post
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog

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

/**
 * Reads [path] back from the backend as the logged-in user (or the holder of [token]) would;
 * "{ws}" in [path] is the current workspace.
 */
fun Screens.get(path: String, token: String? = null): JsonElement {
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    val connection = URL(TestServer.backend.url() + path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString()))
        .openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "JWT " + (token ?: preferences.getString("access_token", "")))
    check(connection.responseCode in 200..299) { "$path: ${connection.responseCode}" }
    return JsonParser.parseString(connection.inputStream.bufferedReader().readText())
}

/** The "id" of a record the backend answered with. */
fun idOf(json: String): Int = JsonParser.parseString(json).asJsonObject.get("id").asInt

fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

/** The workspace's contact with [lastName], as the backend keeps it. */
fun Screens.storedContact(lastName: String): JsonObject? =
    get("v1/{ws}/contacts/?limit=100").asJsonObject.getAsJsonArray("results").map { it.asJsonObject }
        .firstOrNull { it.text("lastName") == lastName }

/** Taps the positive button of the alert dialog the app has just shown. */
fun Screens.confirm() {
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
    settle()
}

/** A colleague in the user's workspace: their employee id and their access token. */
class Colleague(val id: Int, val token: String)

/**
 * A colleague: the user invites an e-mail to the workspace and another person signs up with it
 * and completes their profile, as the web app and that person would.
 */
fun Screens.addColleague(firstName: String, lastName: String): Colleague {
    val email = "colleague${System.nanoTime()}@example.com"
    post("v1/{ws}/invitations/employees/", """{"employeeEmails":["$email"]}""")
    val token = JsonParser.parseString(post("v1/auth/users/create/", """{"email":"$email","password":"secret"}"""))
        .asJsonObject.text("access")!!
    post("v1/auth/users/registration-complete/", """{"firstName":"$firstName","lastName":"$lastName","phone":"+12015550188"}""", token)
    val id = get("v1/{ws}/employees/").asJsonObject.getAsJsonArray("results").map { it.asJsonObject }
        .first { it.text("lastName") == lastName }.get("id").asInt
    return Colleague(id, token)
}

/** Changes [path] on the backend as the logged-in user would (the web app, say); "{ws}" is the current workspace. */
fun Screens.patch(path: String, json: String): String {
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    val request = Request.Builder()
        .url(TestServer.backend.url() + path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString()))
        .header("Authorization", "JWT " + preferences.getString("access_token", ""))
        .patch(json.toRequestBody("application/json".toMediaType()))
        .build()
    OkHttpClient().newCall(request).execute().use { response ->
        check(response.isSuccessful) { "$path: ${response.code}" }
        return response.body!!.string()
    }
}

/**
 * Another person who signed up with [phone] and has a workspace of their own, as the sign-up
 * would make them; returns their access token.
 */
fun Screens.registeredUser(firstName: String, lastName: String, phone: String): String {
    val email = "${lastName.lowercase()}${System.nanoTime()}@example.com"
    val token = JsonParser.parseString(post("v1/auth/users/create/", """{"email":"$email","password":"secret"}"""))
        .asJsonObject.text("access")!!
    post("v1/auth/users/registration-complete/", """{"firstName":"$firstName","lastName":"$lastName","phone":"$phone"}""", token)
    post("v1/workspaces/", """{"title":"$lastName works","country":1}""", token)
    return token
}

/**
 * Opens [link] as Android hands a tapped link to the app: a VIEW intent to its launcher activity,
 * which passes it on to the main screen.
 */
fun Screens.openLink(link: String) {
    val context = ApplicationProvider.getApplicationContext<Application>()
    reopen(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, SplashActivity::class.java))
}

/** Starts the launcher activity with [intent], which starts the main screen anew (the one below stays, stopped, under it). */
private fun Screens.reopen(intent: Intent) {
    launch(intent)
    next()
    nextUntil(MainActivity::class.java)
}

/** A channel the web app connected to the workspace; returns its uuid. */
fun Screens.addChannel(name: String, kind: String, source: String): String =
    JsonParser.parseString(post("v1/{ws}/channels/", """{"name":"$name","kind":"$kind","source":"$source"}""")).asJsonObject.text("uuid")!!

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
    // a notification takes taps on its container, beside the text in the notification's view
    var container: View? = null
    waitFor {
        container = views(current.window.decorView).filterIsInstance<TextView>()
            .firstOrNull { it.isShown && text in it.text.toString() }
            ?.let { (it.parent as View).findViewById<View>(R.id.cl_notification) }
        container != null
    }
    container!!.performClick()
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
    val context = ApplicationProvider.getApplicationContext<Application>()
    reopen(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
}

/** A phone number nobody else in the backend has. */
fun uniquePhone(): String = "+1" + (2_000_000_000L + System.nanoTime() % 999_999_999L)
