package com.dortevel.android.jobs.storage

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.splash.SplashActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/**
 * The steps the storage job tests share: the storage screen opened by the app's link, a new task
 * and a comment with files, a row's popup menu, the confirmation alert, the system's file picker
 * and the storage picker answered, files the web app or a colleague uploads, and what the backend
 * keeps, read back as the app's user.
 */

/**
 * Opens the storage screen through the app's link (action=OPEN_STORAGE), handed to the app's start
 * screen as Android hands a tapped link to it.
 */
fun Screens.openStorageByLink() {
    val context = ApplicationProvider.getApplicationContext<Application>()
    launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.company.example/?action=OPEN_STORAGE")).setClass(context, SplashActivity::class.java))
    // The link's screen finishes at once; the main screen it starts comes next.
    next()
    nextUntil(MainActivity::class.java)
    waitForDestination(R.id.nav_storage)
}

/** Tasks tab -> add -> the short task form ([task]) -> create -> the new task's details. */
fun Screens.openNewTask(task: String) {
    // A second task made in one test does not show in the tasks list the test is back on (the
    // list takes in only the first), so createTaskAndSeeIt does not serve; the new task's details
    // that the form opens do.
    tab(R.id.nav_tasks, R.id.nav_tasks)
    click(R.id.btnAddTask)
    waitForDestination(R.id.nav_task_create_short)
    type(R.id.text_input_task_title, task)
    click(R.id.button_create)
    waitForDestination(R.id.nav_task_details)
}

/**
 * A new task [task] -> its comments -> [files] attached from the device (uploaded to the storage
 * server) -> the comment [text] sent; waits until the comment shows.
 */
fun Screens.commentWithFiles(task: String, text: String, vararg files: File) {
    shadowOf(ApplicationProvider.getApplicationContext<Application>())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    openNewTask(task)
    click(R.id.view_comments_click_area)
    waitForDestination(R.id.nav_comment_fragment)
    attachFrom(R.id.btnAttach, R.id.btnFile)
    answerFilePicker(*files)
    files.forEach { waitForText(it.name) }
    type(R.id.editor, text)
    click(R.id.btnSend)
    waitForText(text)
}

/**
 * In the storage picker the app opened for a result: taps the files [titles], then "done"; the
 * picker's result goes back to the screen that asked, as Android hands it.
 */
fun Screens.pickFromStorage(vararg titles: String) {
    val host = current
    var request: ShadowActivity.IntentForResult? = null
    waitFor { request = shadowOf(host).nextStartedActivityForResult; request != null }
    val picker = next()
    titles.forEach { tapRow(it) }
    show()
    menuAction(R.id.action_done)
    shadowOf(host).receiveResult(request!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    settle()
}

/** Taps the attach button [button], then the attach sheet's source [source] (files, storage...). */
fun Screens.attachFrom(button: Int, source: Int) {
    click(button)
    ShadowDialog.getLatestDialog().findViewById<View>(source).performClick()
    settle()
}

/** Taps the menu button of the list row that shows [title] and the popup menu's item [item]. */
fun Screens.rowMenu(title: String, item: Int) = rowMenu(item) { it == title }

/**
 * Taps the menu [button] of the list row with a text that [matches] (the innermost such row, as
 * files listed inside a comment) and the popup menu's item [item].
 */
fun Screens.rowMenu(item: Int, button: Int = R.id.menu, matches: (String) -> Boolean) {
    var row: View? = null
    waitFor {
        row = views(current.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
            .lastOrNull { child -> child.findViewById<View>(button) != null && views(child).any { it is TextView && matches(it.text.toString()) } }
        row != null
    }
    row!!.findViewById<View>(button).performClick()
    settle()
    // the popup menu shows its items in a list of its own window; a tap on an item picks it
    val window = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
    val list = views(window.contentView).filterIsInstance<ListView>().first()
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == current.getString(item) }
    list.performItemClick(null, position, list.adapter.getItemId(position))
    settle()
}

/** Taps the row of the open dialog's list with a text that [matches] (rows on the screen behind aside). */
fun Screens.tapDialogRow(matches: (String) -> Boolean) {
    var row: View? = null
    waitFor {
        val dialog = ShadowDialog.getLatestDialog()
        row = if (dialog?.isShowing != true) null else views(dialog.window!!.decorView).filterIsInstance<RecyclerView>()
            .flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
            .firstOrNull { child -> views(child).any { it is TextView && matches(it.text.toString()) } }
        row != null
    }
    row!!.performClick()
    settle()
}

/** Taps the tab [index] of the storage screen's tabs (all files, basket). */
fun Screens.storageTab(index: Int) {
    current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.view.performClick()
    settle()
}

/** The addresses of the downloads the app handed to the system's download manager. */
fun downloads(): List<String> {
    val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(DownloadManager::class.java)
    return manager.query(DownloadManager.Query()).use { cursor ->
        generateSequence { if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) else null }.toList()
    }
}

/** Answers the latest alert with its positive button, as a tap on "Yes" would. */
fun Screens.confirm() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    settle()
}

/** A file of the device's downloads that the system's picker hands out, with the type Android knows for its extension. */
fun deviceFile(name: String, text: String): File {
    val context = ApplicationProvider.getApplicationContext<Application>()
    val extension = name.substringAfterLast('.')
    val type = mapOf("pdf" to "application/pdf", "txt" to "text/plain",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document")[extension]
    if (type != null && !MimeTypeMap.getSingleton().hasExtension(extension)) {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(extension, type)
    }
    val dir = File(context.getExternalFilesDir(null), "Download").apply { mkdirs() }
    return File(dir, name).apply { writeText(text) }
}

/** Answers the picker the app started for a result with [files], as the system's file picker returns them (file:// Uris). */
fun Screens.answerFilePicker(vararg files: File) {
    val activity = current
    var request: ShadowActivity.IntentForResult? = null
    waitFor { request = shadowOf(activity).nextStartedActivityForResult; request != null }
    val uris = files.map { Uri.fromFile(it) }
    val data = Intent().setData(uris.first())
    if (uris.size > 1) {
        data.clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
    }
    shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, data)
    settle()
}

/**
 * Sends [body] with [method] to the backend's [path] ("{ws}" is the current workspace) as the app's
 * user, or the holder of [token] (another user, the web app); returns the answer's text.
 */
fun Screens.send(method: String, path: String, body: String? = null, token: String? = null): String {
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    val connection = URL(TestServer.backend.url() + path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString()))
        .openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization", "JWT " + (token ?: preferences.getString("access_token", "")))
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    check(connection.responseCode in 200..299) { "$method $path: ${connection.responseCode}" }
    return connection.inputStream.bufferedReader().readText()
}

/** What the backend keeps at [path], read as the app's user. */
fun Screens.get(path: String): JSONObject = JSONObject(send("GET", path))

/** The workspace storage's files (is_trash: the basket's) as the backend lists them to the app's user: title to record. */
fun Screens.storedFiles(isTrash: Boolean = false): Map<String, JSONObject> {
    val results = get("v1/{ws}/attachments/?is_trash=$isTrash&limit=100").getJSONArray("results")
    return (0 until results.length()).map(results::getJSONObject).associateBy { it.getString("title") }
}

/** Another user, [firstName] [lastName], who signs up and joins the workspace; returns their access token. */
fun Screens.colleague(firstName: String, lastName: String): String {
    val email = "colleague${System.nanoTime()}@example.com"
    val token = JSONObject(post("v1/auth/users/create/", """{"email":"$email","password":"pw-123456"}""")).getString("access")
    post("v1/auth/users/registration-complete/", """{"firstName":"$firstName","lastName":"$lastName","phone":"+12015550177"}""", token)
    post("v1/workspaces/{ws}/join/", "{}", token)
    return token
}

/**
 * Uploads a file [name] holding [text] to the workspace storage as the holder of [token] does from
 * the web app: the workspace's storage password, a storage token, the upload notice, one chunk.
 * Returns the storage server's file id.
 */
fun Screens.uploadAs(token: String, name: String, text: String, type: String): String {
    val password = JSONObject(send("GET", "v1/{ws}/attachments/password/", token = token)).getString("password")
    val userId = JSONObject(send("GET", "v1/auth/me/", token = token)).getInt("id")
    val storageToken = JSONObject(post("api/v1/auth", """{"user_id":$userId,"password":"$password"}""")).getString("accessToken")
    val fileId = JSONObject(post("api/v1/upload", """{"title":"$name","size":${text.toByteArray().size},"mimetype":"$type"}""", storageToken))
        .getString("fileId")
    post("api/v1/upload/$fileId/0", text, storageToken)
    return fileId
}

/** The content the storage server keeps for [fileId]. */
fun storedContent(fileId: String): String = URL(TestServer.backend.url() + "api/v1/files/$fileId").readText()
