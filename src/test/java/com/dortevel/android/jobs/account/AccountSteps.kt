package com.dortevel.android.jobs.account

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.newUser
import com.dortevel.android.testing.post
import com.dortevel.android.testing.tapRow
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The account jobs' shared steps: links opened on the device as Android hands them to the app,
 * the mails the backend sent, users who signed up on the web, and reads from the backend.
 */

/** A dynamic link in its long form: the deep link it opens rides in its "link" parameter. */
fun dynamicLink(deepLink: String): String = "$WEB_APP/?link=" + Uri.encode(deepLink)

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
    val token = newUser("Ivan", "Orlov", email, password, "+12015550100")
    for (title in workspaces) {
        val id = JSONObject(post("v1/workspaces/", """{"title":"$title","country":1}""", token)).getInt("id")
        post("v1/$id/employees/handle-registration/", "{}", token)
    }
    return token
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

/** The status the backend answers [path] with for the holder of [token]. */
fun statusOf(path: String, token: String): Int {
    val connection = URL(TestServer.backend.url() + path).openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "JWT $token")
    return connection.responseCode
}
