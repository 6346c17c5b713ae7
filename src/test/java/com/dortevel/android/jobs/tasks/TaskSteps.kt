package com.dortevel.android.jobs.tasks

import android.content.DialogInterface
import android.view.View
import android.widget.AbsListView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.post
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.views
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowDialog

/**
 * The steps the tasks, projects and sprints tests share: what the backend stored, read back as the
 * web app would, and list rows brought into view.
 */

/** Reads [path] from the backend as the logged-in user; "{ws}" in [path] is the current workspace. */
fun Screens.fetch(path: String): JsonElement {
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    val connection = URL(TestServer.backend.url() + path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString()))
        .openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "JWT " + preferences.getString("access_token", ""))
    check(connection.responseCode in 200..299) { "$path: ${connection.responseCode}" }
    return JsonParser.parseString(connection.inputStream.bufferedReader().readText())
}

/** The items of a list page the backend answers for [path]. */
fun Screens.fetchAll(path: String): List<JsonObject> {
    val answer = fetch(path)
    val items = if (answer.isJsonArray) answer.asJsonArray else answer.asJsonObject.getAsJsonArray("results")
    return items.map { it.asJsonObject }
}

/** Scrolls the list [id] to its row [position], as a user's swipe would. */
fun Screens.scrollList(id: Int, position: Int) {
    current.findViewById<RecyclerView>(id).scrollToPosition(position)
    settle()
}

/** Opens the menu of the row of [list] that shows [row] and taps its item titled [item], as a user would. */
fun Screens.rowMenu(list: Int, row: String, item: Int) {
    var shown: View? = null
    waitFor {
        shown = rowShowing(current.findViewById(list), row)
        shown != null
    }
    shown!!.findViewById<View>(R.id.menu).performClick()
    settle()
    popupItem(current.getString(item))
}

/** Taps the row titled [title] of the pop-up menu on screen (it stands in a window of its own). */
fun Screens.popupItem(title: String) {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    val list = roots.filterIsInstance<View>().flatMap { views(it) }.filterIsInstance<AbsListView>()
        .last { list -> (0 until list.childCount).any { views(list.getChildAt(it)).any { (it as? TextView)?.text?.toString() == title } } }
    val position = (0 until list.childCount).first { views(list.getChildAt(it)).any { (it as? TextView)?.text?.toString() == title } }
    list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    settle()
}

/** Answers the open alert (a confirmation) with its positive button. */
fun Screens.confirmAlert() {
    (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle()
}

/**
 * A colleague: a user invited to the workspace by e-mail who then signs up and completes the
 * profile, as the web app and that user would. Returns the colleague's employee id.
 */
fun Screens.addColleague(firstName: String, lastName: String): Int {
    val email = "colleague${System.nanoTime()}@example.com"
    post("v1/{ws}/invitations/employees/", """{"employeeEmails":["$email"]}""")
    val login = """{"email":"$email","password":"secret"}"""
    val token = JsonParser.parseString(post("v1/auth/users/create/", login)).asJsonObject.get("access").asString
    post("v1/auth/users/registration-complete/", """{"firstName":"$firstName","lastName":"$lastName","phone":"+12015550177"}""", token)
    return fetchAll("v1/{ws}/employees/").first { it.get("lastName").asString == lastName }.get("id").asInt
}
