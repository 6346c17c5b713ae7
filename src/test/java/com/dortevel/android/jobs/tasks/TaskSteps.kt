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
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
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

/** Scrolls the list [id] until its row that shows [text] is on screen, as a user's swipes would. */
fun Screens.scrollToRow(id: Int, text: String) {
    val list = current.findViewById<RecyclerView>(id)
    waitFor {
        (0 until (list.adapter?.itemCount ?: 0)).any { position ->
            list.scrollToPosition(position)
            settle()
            rowShowing(list, text) != null
        }
    }
}

/** Scrolls the list [id] to its row [position], as a user's swipe would. */
fun Screens.scrollList(id: Int, position: Int) {
    current.findViewById<RecyclerView>(id).scrollToPosition(position)
    settle()
}

/**
 * Opens the menu (its button [menu] in the row) of the row of [list] that shows [row] and taps its
 * item titled [item], as a user would.
 */
fun Screens.rowMenu(list: Int, row: String, item: Int, menu: Int = R.id.menu) {
    var shown: View? = null
    waitFor {
        shown = rowShowing(current.findViewById<RecyclerView>(list)!!, row)
        shown != null
    }
    shown!!.findViewById<View>(menu).performClick()
    settle()
    popupItem(current.getString(item))
}

/**
 * Waits until the toolbar's menu shows the item [id], then taps it. A screen that turns its items
 * on through LiveData.postValue and invalidateOptionsMenu can have its menu prepared (under
 * Robolectric's frame timing) before the posted values land; the menu is prepared again, as the
 * next frame on a device would, before waiting.
 */
fun Screens.waitForMenuAction(id: Int) {
    settle()
    current.invalidateOptionsMenu()
    waitFor { current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(id)?.isVisible == true }
    menuAction(id)
}

/** Taps the input field of the text input layout [id] once it is shown, as a user's tap on it does. */
fun Screens.tapField(id: Int) {
    val field = current.findViewById<com.google.android.material.textfield.TextInputLayout>(id).editText!!
    waitFor { field.isShown }
    field.performClick()
    settle()
}

/** Answers the open date picker with [date] and the time picker it opens next with [hour]:[minute]. */
fun Screens.pickDateAndTime(date: java.util.Calendar, hour: Int, minute: Int) {
    (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
        updateDate(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH), date.get(java.util.Calendar.DAY_OF_MONTH))
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    settle()
    (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).apply {
        updateTime(hour, minute)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    settle()
}

/** Taps the view [id] of the shown row (of any list on screen) that shows [text]. */
fun Screens.tapInRow(text: String, id: Int) {
    var row: View? = null
    waitFor {
        // innermost lists first: a pager's own list holds whole pages, not rows
        row = views(current.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.reversed()
            .firstNotNullOfOrNull { rowShowing(it, text) }
        row != null
    }
    row!!.findViewById<View>(id).performClick()
    settle()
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

/** Waits for an alert (a window of its own, not a dialog fragment) saying [text], and closes it with its button. */
fun Screens.waitForAlert(text: String) {
    waitFor {
        val alert = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
        alert != null && alert.isShowing && alert.findViewById<TextView>(android.R.id.message)?.text?.toString() == text
    }
    show()
    confirmAlert()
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

/**
 * Attaches a file from the device as a user would: the form's add-files button, "file" in the
 * picker sheet, then the system's document picker answers with a file named [name] holding [text].
 */
fun Screens.attachDeviceFile(name: String, text: String) {
    val file = java.io.File(current.cacheDir, name).apply { writeText(text) }
    val app = shadowOf(current.application)
    app.grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    current.findViewById<View>(R.id.btnAddFiles).performClick()
    settle()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnFile).performClick()
    settle()
    val activity = shadowOf(current)
    var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    waitFor {
        picker = activity.nextStartedActivityForResult
        picker != null
    }
    activity.receiveResult(picker!!.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
    settle()
}

/**
 * A file in the workspace's storage, uploaded as the web app does: the user's storage password,
 * the storage server's token, the upload announced, then its bytes. Returns the stored file id.
 */
fun Screens.uploadToStorage(name: String, text: String): String {
    val me = fetchAll("v1/{ws}/employees/").first { it.get("email").asString.startsWith("user") }
    val password = fetch("v1/{ws}/attachments/password/").asJsonObject.get("password").asString
    val token = JsonParser.parseString(send("api/v1/auth", """{"userId":${me.get("id").asInt},"password":"$password"}""".toByteArray(), null))
        .asJsonObject.get("accessToken").asString
    val bytes = text.toByteArray()
    val fileId = JsonParser.parseString(send("api/v1/upload", """{"title":"$name","size":${bytes.size},"mimetype":"text/plain"}""".toByteArray(), token))
        .asJsonObject.get("fileId").asString
    send("api/v1/upload/$fileId/0", bytes, token, "application/octet-stream")
    return fileId
}

private fun send(path: String, body: ByteArray, token: String?, type: String = "application/json"): String {
    val connection = URL(TestServer.backend.url() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", type)
    if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
    connection.outputStream.use { it.write(body) }
    check(connection.responseCode in 200..299) { "$path: ${connection.responseCode}" }
    return connection.inputStream.bufferedReader().readText()
}

/**
 * Attaches a file of the workspace's storage as a user would: the add-files button, "storage" in
 * the picker sheet, the file [title] ticked in the storage screen, then done; the storage screen's
 * answer goes back to the screen that asked for it.
 */
fun Screens.attachStorageFile(title: String) {
    val asking = current
    current.findViewById<View>(R.id.btnAddFiles).performClick()
    settle()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnStorage).performClick()
    settle()
    var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    waitFor {
        request = shadowOf(asking).nextStartedActivityForResult
        request != null
    }
    // the started activity is shown here, so the application's record of it is taken off
    shadowOf(current.application).nextStartedActivity
    val picker = launch(request!!.intent)
    tapRow(title)
    picker.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_done, 0)
    val answer = shadowOf(picker)
    waitFor { picker.isFinishing }
    val code = answer.resultCode
    val data = answer.resultIntent
    settle()
    shadowOf(asking).receiveResult(request!!.intent, code, data)
    settle()
}

/** Picks the drop-down row [position] of the selector [id] in the open dialog, as a tap on it would. */
fun Screens.pickInDialog(id: Int, position: Int) {
    val field = (dialogView(id) as com.google.android.material.textfield.TextInputLayout).editText as android.widget.AutoCompleteTextView
    field.showDropDown()
    settle()
    check(org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position)) { "drop-down not shown" }
    settle()
}

/** Taps the view [id] of the row (of a list in an open dialog) that shows [text]. */
fun Screens.tapInDialogRow(text: String, id: Int) {
    var row: View? = null
    waitFor {
        row = views(dialogView(R.id.recycler_view).rootView).filterIsInstance<RecyclerView>().filter { it.isShown }.reversed()
            .firstNotNullOfOrNull { rowShowing(it, text) }
        row != null
    }
    row!!.findViewById<View>(id).performClick()
    settle()
}
