package com.dortevel.android.jobs.settings

import android.view.View
import android.widget.CompoundButton
import androidx.preference.PreferenceManager
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.views
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The steps the settings tests share: requests to the backend in any method (to read back what it
 * stored, or to change what only the web app changes), sign-ins of other users, and the switches
 * of a settings list.
 */

/**
 * Sends [method] [path] (with [json], if any) to the backend as the logged-in user, or the holder
 * of [token], and returns the answer's text; "{ws}" in [path] is the current workspace.
 */
fun Screens.request(method: String, path: String, json: String? = null, token: String? = null): String {
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    val request = Request.Builder()
        .url(TestServer.backend.url() + path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString()))
        .method(method, json?.toRequestBody("application/json".toMediaType()))
        .header("Authorization", "JWT " + (token ?: preferences.getString("access_token", "")))
        .build()
    OkHttpClient().newCall(request).execute().use { response ->
        val text = response.body?.string().orEmpty()
        check(response.isSuccessful) { "$method $path: ${response.code} $text" }
        return text
    }
}

/** The access token of a new user with a completed profile, as the web app's sign-up leaves them. */
fun Screens.otherUser(email: String, firstName: String, lastName: String, password: String = "pw-123456"): String {
    val token = JSONObject(request("POST", "v1/auth/users/create/", """{"email":"$email","password":"$password"}""")).getString("access")
    request("POST", "v1/auth/users/registration-complete/", """{"firstName":"$firstName","lastName":"$lastName","phone":"+12015550177"}""", token)
    return token
}

/** The switch titled [title] under [list]. */
fun Screens.switchIn(list: Int, title: String): CompoundButton {
    var switch: CompoundButton? = null
    waitFor {
        switch = views(current.findViewById<View>(list)).filterIsInstance<CompoundButton>().firstOrNull { it.text.toString() == title }
        switch != null
    }
    return switch!!
}

/** The id of the logged-in user's employee record in the current workspace, as the backend has it. */
fun Screens.myEmployeeId(): Int = JSONObject(request("GET", "v1/workspaces/{ws}/")).getJSONObject("employee").getInt("id")
