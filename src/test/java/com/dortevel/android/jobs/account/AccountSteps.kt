package com.dortevel.android.jobs.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.splash.SplashActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.post
import com.dortevel.android.testing.tapRow
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The account jobs' shared steps: links opened on the device as Android hands them to the app,
 * the mails the backend sent, users who signed up on the web, and reads from the backend.
 */

/** The web app's host, which the code builds its links on and the app opens links of. */
const val WEB_APP = "https://app.workboard.example"

/** A dynamic link in its long form: the deep link it opens rides in its "link" parameter. */
fun dynamicLink(deepLink: String): String = "$WEB_APP/?link=" + Uri.encode(deepLink)

/**
 * Opens [link] as a tap on it in a mail or a browser does: a VIEW intent that Android resolves
 * through the manifest's intent filters, here to the app's SplashActivity.
 */
fun Screens.openLink(link: String): Activity {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val resolved = current.packageManager.resolveActivity(intent, 0)
    assertEquals(SplashActivity::class.java.name, resolved?.activityInfo?.name)
    intent.setClassName(resolved!!.activityInfo.packageName, resolved.activityInfo.name)
    return launch(intent)
}

/** The newest mail of [kind] that the backend sent to [email]. */
fun mailTo(email: String, kind: String): JSONObject =
    mailsTo(email, kind).lastOrNull() ?: throw AssertionError("no $kind mail to $email in ${TestServer.backend.outbox()}")

fun mailsTo(email: String, kind: String): List<JSONObject> =
    TestServer.backend.outbox().map(::JSONObject).filter { it.optString("to") == email && it.optString("kind") == kind }

/**
 * A user who signed up on the web and finished registration there: profile, the [workspaces] with
 * these titles, registration done. Returns the user's access token.
 */
fun Screens.webUser(email: String, password: String, vararg workspaces: String): String {
    val token = JSONObject(post("v1/auth/users/create/", """{"email":"$email","password":"$password"}""")).getString("access")
    post("v1/auth/users/registration-complete/", """{"firstName":"Ivan","lastName":"Orlov","phone":"+12015550100"}""", token)
    for (title in workspaces) {
        val id = JSONObject(post("v1/workspaces/", """{"title":"$title","country":1}""", token)).getInt("id")
        post("v1/$id/employees/handle-registration/", "{}", token)
    }
    return token
}

/**
 * Hands the result of [finished], an activity started for a result, back to the activity now in
 * front, as Android does when the started one finishes.
 */
fun Screens.deliverResult(finished: Activity) {
    shadowOf(current).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    settle()
    show()
}

/**
 * Logs in from the welcome screen as [email] (saving the password when [savePassword]) and picks
 * [workspace] in the workspace picker, to the main screen.
 */
fun Screens.logIn(email: String, password: String, workspace: String, savePassword: Boolean = false): MainActivity {
    click(R.id.btnLogin)
    assertTrue(next() is LoginActivity)
    type(R.id.tilEmail, email)
    type(R.id.tilPassword, password)
    if (savePassword) click(R.id.btnSavePassword)
    click(R.id.btnLogin)
    assertTrue(next() is WorkspacePickerActivity)
    tapRow(workspace)
    return next() as MainActivity
}

/** Takes the device off the internet or puts it back: its active network loses or regains the capability. */
fun setOnline(online: Boolean) {
    val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Reads [path] from the backend as the logged-in user (or the holder of [token]) would; "{ws}" in
 * [path] is the current workspace.
 */
fun Screens.get(path: String, token: String? = null): String {
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    val connection = URL(TestServer.backend.url() + path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString()))
        .openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "JWT " + (token ?: preferences.getString("access_token", "")))
    check(connection.responseCode in 200..299) { "$path: ${connection.responseCode}" }
    return connection.inputStream.bufferedReader().readText()
}

/** The status the backend answers [path] with for the holder of [token]. */
fun statusOf(path: String, token: String): Int {
    val connection = URL(TestServer.backend.url() + path).openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "JWT $token")
    return connection.responseCode
}
