package com.dortevel.android.testing

import androidx.preference.PreferenceManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * What the tests send to the backend stand-in beside the app: reads of what it stored, and what
 * only the web app or other people do (other users signing up, a colleague joining).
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

/** The backend's answer [text] as JSON. */
fun json(text: String): JsonElement = JsonParser.parseString(text)

/** The string field [key] of a record the backend answered with, or null where it is absent or null. */
fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

fun Screens.get(path: String, token: String? = null): String = request("GET", path, null, token)

fun Screens.post(path: String, json: String, token: String? = null): String = request("POST", path, json, token)

fun Screens.patch(path: String, json: String, token: String? = null): String = request("PATCH", path, json, token)

/**
 * A person who signed up (on the web, say) and completed their profile, with no workspace yet;
 * returns their access token.
 */
fun Screens.newUser(
    firstName: String,
    lastName: String,
    email: String = "${lastName.lowercase()}${System.nanoTime()}@example.com",
    password: String = "pw-123456",
    phone: String = "+12015550177",
): String {
    val token = JSONObject(post("v1/auth/users/create/", """{"email":"$email","password":"$password"}""")).getString("access")
    post("v1/auth/users/registration-complete/", """{"firstName":"$firstName","lastName":"$lastName","phone":"$phone"}""", token)
    return token
}

/** A colleague in the user's workspace: their employee id and their access token. */
class Colleague(val id: Int, val token: String)

/**
 * A colleague: another person signs up and asks to join the user's workspace, and the owner
 * accepts, as the web app does.
 */
fun Screens.addColleague(firstName: String, lastName: String): Colleague {
    val token = newUser(firstName, lastName)
    val request = JSONObject(post("v1/workspaces/{ws}/join/", "{}", token)).getInt("id")
    patch("v1/{ws}/actions/$request/accept/", """{"accept":true}""")
    val employees = JSONObject(get("v1/{ws}/employees/")).getJSONArray("results")
    val me = JSONObject(get("v1/auth/me/", token)).getString("email")
    return Colleague((0 until employees.length()).map { employees.getJSONObject(it) }.first { it.optString("email") == me }.getInt("id"), token)
}

/** The logged-in user's employee record in the current workspace, as the backend has it: its id. */
fun Screens.myEmployeeId(): Int = JSONObject(get("v1/workspaces/{ws}/")).getJSONObject("employee").getInt("id")

/**
 * A file [name] with [text] uploaded to the storage server by the holder of [token] (null: the
 * logged-in user) in [workspace] (the current one by default), as the web app uploads; returns its
 * storage file id.
 */
fun Screens.uploadAs(token: String?, name: String, text: String, type: String = "application/pdf", workspace: String = "{ws}"): String {
    val password = JSONObject(get("v1/$workspace/attachments/password/", token)).getString("password")
    val userId = JSONObject(get("v1/auth/me/", token)).getInt("id")
    val storageToken = JSONObject(post("api/v1/auth", """{"user_id":$userId,"password":"$password"}""")).getString("accessToken")
    val fileId = JSONObject(post("api/v1/upload", """{"title":"$name","size":${text.toByteArray().size},"mimetype":"$type"}""", storageToken))
        .getString("fileId")
    post("api/v1/upload/$fileId/0", text, storageToken)
    return fileId
}
