package com.dortevel.android.jobs.team

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.post
import com.dortevel.android.testing.waitForList
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog

/**
 * The team and company jobs as a user walks them from the main screen, and the data that only the
 * web app or another user makes, shared by the tests of this group. get, send, confirm and
 * addColleague stand here until the harness holds them (same names and signatures).
 */

/** Drawer -> team, the list loaded. */
fun Screens.openTeam() {
    drawerItem(R.string.label_team, R.id.nav_team)
    waitForList()
}

/** Confirms the open alert, as a tap on its positive button does. */
fun Screens.confirm() {
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle()
}

/** Reads [path] back from the backend as the logged-in user; "{ws}" is the current workspace. */
fun Screens.get(path: String): String = send("GET", path, null)

/** Sends [json] to [path] with [method] as the logged-in user (or the holder of [token]); returns the answer. */
fun Screens.send(method: String, path: String, json: String?, token: String? = null): String {
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    val request = HttpRequest.newBuilder(URI(TestServer.backend.url() + path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString())))
        .header("Content-Type", "application/json")
        .header("Authorization", "JWT " + (token ?: preferences.getString("access_token", "")))
        .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
        .build()
    val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
    check(response.statusCode() in 200..299) { "$method $path: ${response.statusCode()} ${response.body()}" }
    return response.body()
}

/**
 * A colleague: another user who signs up and asks to join the user's workspace, and whom the
 * owner accepts, as the web app does; returns the colleague's employee id.
 */
fun Screens.addColleague(firstName: String, lastName: String): Int = colleague(firstName, lastName).employeeId

/** A user of the backend: the access token and, in the workspace they were made for, the employee id. */
class Member(val token: String, val employeeId: Int, val email: String)

/** As [addColleague], keeping the colleague's token for what the colleague then does in the web app. */
fun Screens.colleague(firstName: String, lastName: String): Member {
    val workspace = PreferenceManager.getDefaultSharedPreferences(current).getInt("current_workspace_id", 0)
    val email = "colleague${System.nanoTime()}@example.com"
    val token = JSONObject(post("v1/auth/users/create/", """{"email":"$email","password":"pw-123456"}""")).getString("access")
    post("v1/auth/users/registration-complete/", """{"firstName":"$firstName","lastName":"$lastName","phone":"+12015550177"}""", token)
    val request = JSONObject(post("v1/workspaces/$workspace/join/", "{}", token)).getInt("id")
    send("PATCH", "v1/{ws}/actions/$request/accept/", """{"accept":true}""")
    return Member(token, employeeIdOf(email), email)
}

/** The employee id of the user with [email] in the current workspace. */
fun Screens.employeeIdOf(email: String): Int {
    val employees = JSONObject(get("v1/{ws}/employees/")).getJSONArray("results")
    return (0 until employees.length()).map { employees.getJSONObject(it) }.first { it.optString("email") == email }.getInt("id")
}
