package com.dortevel.android.jobs.storage

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.answerFilePicker
import com.dortevel.android.testing.attachFrom
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.newUser
import com.dortevel.android.testing.openLinkInMain
import com.dortevel.android.testing.post
import com.dortevel.android.testing.request
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.tabs.TabLayout
import java.io.File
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
    openLinkInMain("https://app.company.example/?action=OPEN_STORAGE")
    waitForDestination(R.id.nav_storage)
}

/** Tasks tab -> add -> the short task form ([task]) -> create -> the new task's details. */
fun Screens.openNewTask(task: String) {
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

/** The workspace storage's files (is_trash: the basket's) as the backend lists them to the app's user: title to record. */
fun Screens.storedFiles(isTrash: Boolean = false): Map<String, JSONObject> {
    val results = JSONObject(get("v1/{ws}/attachments/?is_trash=$isTrash&limit=100")).getJSONArray("results")
    return (0 until results.length()).map(results::getJSONObject).associateBy { it.getString("title") }
}

/** Another user, [firstName] [lastName], who signs up and joins the workspace; returns their access token. */
fun Screens.colleague(firstName: String, lastName: String): String {
    val token = newUser(firstName, lastName)
    post("v1/workspaces/{ws}/join/", "{}", token)
    return token
}

/** The content the storage server keeps for [fileId]. */
fun storedContent(fileId: String): String = URL(TestServer.backend.url() + "api/v1/files/$fileId").readText()
