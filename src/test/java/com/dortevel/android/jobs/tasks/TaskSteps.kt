package com.dortevel.android.jobs.tasks

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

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
