package com.dortevel.android.testing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.data.service.ExFirebaseMessagingService
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * The steps the job tests share on the main screen: where its navigation stands, the bottom bar,
 * the drawer, the toolbar's menu, list rows and their menus, open dialogs and alerts found by what
 * they show, links opened on the device and files picked on it.
 */

val Screens.navController: NavController
    get() = ((current as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

fun Screens.waitForDestination(id: Int) {
    waitFor { navController.currentDestination?.id == id }
    settle()
    show()
}

/** Presses back and waits for [destination]. */
fun Screens.back(destination: Int) {
    (current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
    waitForDestination(destination)
}

/** Waits until no list on screen is refreshing. */
fun Screens.waitForList() = waitFor {
    listOf(R.id.swipeRefreshLayout, R.id.swipe_refresh_layout)
        .none { current.findViewById<SwipeRefreshLayout>(it)?.isRefreshing == true }
}

/** Taps the bottom menu's item [item] and waits for the list at [destination] to finish loading. */
fun Screens.tab(item: Int, destination: Int) {
    current.findViewById<View>(R.id.bottomMenu).findViewById<View>(item).performClick()
    waitForDestination(destination)
    waitForList()
}

/** Taps the drawer's menu row titled [title] and waits for [destination]. */
fun Screens.drawerItem(title: Int, destination: Int) {
    current.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(android.view.Gravity.START)
    settle()
    val menu = current.findViewById<RecyclerView>(R.id.menuItems)
    var row: View? = null
    waitFor {
        // Only the rows that fit in the drawer are laid out: scroll each one in until it shows.
        (0 until (menu.adapter?.itemCount ?: 0)).firstOrNull { position ->
            menu.scrollToPosition(position)
            settle()
            row = rowShowing(menu, current.getString(title))
            row != null
        } != null
    }
    row!!.performClick()
    waitForDestination(destination)
}

/** Taps the toolbar's menu item [id] (it must be shown), as a tap on the action bar does. */
fun Screens.menuAction(id: Int) {
    val toolbar = current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
    check(toolbar.menu.findItem(id)?.isVisible == true) { "menu item not shown: ${current.resources.getResourceEntryName(id)}" }
    toolbar.menu.performIdentifierAction(id, 0)
    settle()
}

/** Waits until a shown text (on screen or in an open dialog; input fields aside) says [text]. */
fun Screens.waitForText(text: String) {
    waitFor { roots().flatMap { shown(it) }.any { it is TextView && it !is EditText && it.text?.toString()?.trim() == text } }
    show()
}

/** Waits for a shown row (of a list on screen or in an open dialog) with [text] and taps it. */
fun Screens.tapRow(text: String) = tapRow { it == text }

/** Waits for a shown row (of a list on screen or in an open dialog) with a text that [matches], and taps it. */
fun Screens.tapRow(matches: (String) -> Boolean) {
    var row: View? = null
    waitFor {
        row = roots().flatMap { shown(it) }.filterIsInstance<TextView>().filter { matches(it.text?.toString().orEmpty()) }
            .firstNotNullOfOrNull { rowOf(it) }
        row != null
    }
    row!!.performClick()
    settle()
}

/**
 * Taps the view [id] of the shown row that shows [text] and [id] (of any list on screen, the
 * innermost first: a pager's own list holds whole pages, not rows).
 */
fun Screens.tapInRow(text: String, id: Int) {
    var row: View? = null
    waitFor {
        row = views(current.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.reversed()
            .flatMap { list -> (0 until list.childCount).map(list::getChildAt) }
            .firstOrNull { candidate -> views(candidate).any { (it as? TextView)?.text?.toString() == text } && candidate.findViewById<View>(id)?.isShown == true }
        row != null
    }
    row!!.findViewById<View>(id).performClick()
    settle()
}

/** The row of [list] holding a view that shows [text], or null. */
fun rowShowing(list: RecyclerView, text: String): View? =
    (0 until list.childCount).map(list::getChildAt)
        .firstOrNull { row -> views(row).any { (it as? TextView)?.text?.toString() == text } }

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The view [id] of the open dialog that has one. */
fun Screens.dialogView(id: Int): View {
    var view: View? = null
    waitFor {
        view = dialogs().mapNotNull { it.dialog?.window?.decorView?.findViewById<View>(id) }.firstOrNull()
        view != null
    }
    return view!!
}

/** Waits for the open dialog's list to fill and taps its first row. */
fun Screens.tapFirstDialogRow() {
    var row: View? = null
    waitFor {
        row = dialogs().mapNotNull { it.dialog?.window?.decorView }.flatMap { views(it) }
            .filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 }?.getChildAt(0)
        row != null
    }
    show()
    row!!.performClick()
    settle()
}

fun Screens.typeInDialog(id: Int, text: String) {
    (dialogView(id) as TextInputLayout).editText!!.setText(text)
    settle()
}

/** Picks the drop-down row [position] of the selector [id], as a tap on it would. */
fun Screens.pick(id: Int, position: Int) {
    val field = current.findViewById<TextInputLayout>(id).editText as AutoCompleteTextView
    field.showDropDown()
    settle()
    check(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position)) { "drop-down not shown" }
    settle()
}

fun Screens.editTextOf(id: Int): View = current.findViewById<TextInputLayout>(id).editText!!

/** Taps the positive button of the alert dialog the app has just shown. */
fun Screens.confirm() {
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
    settle()
}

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
    tapPopupItem(item)
}

/** The list of the popup menu shown last (its items stand in a list of its own window). */
fun popupMenu(): ListView =
    views(shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()

/** Taps the item [item] of the popup menu shown last (its items stand in a list of its own window). */
fun Screens.tapPopupItem(item: Int) {
    val list = popupMenu()
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == current.getString(item) }
    list.performItemClick(null, position, list.adapter.getItemId(position))
    settle()
}

/** Taps the shown notification that tells of [text]: the container beside its text in the notification's view takes the tap. */
fun Screens.tapNotification(text: String) {
    var container: View? = null
    waitFor {
        container = views(current.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && text in it.text.toString() }
            ?.let { (it.parent as View).findViewById<View>(R.id.cl_notification) }
        container != null
    }
    container!!.performClick()
    settle()
}

/** Taps the menu button of the list row that shows [title] and the popup menu's item [item]. */
fun Screens.rowMenu(title: String, item: Int) = rowMenu(item) { it == title }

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

/**
 * Opens [link] on a logged-in app: the start screen hands it to a new main screen (the one
 * before stays below, stopped), which is returned.
 */
fun Screens.openLinkInMain(link: String): MainActivity {
    openLink(link)
    // the start screen finishes at once, which brings the main screen below to the front first
    next()
    return nextUntil(MainActivity::class.java) as MainActivity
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
    receivePickedFiles(*files)
    settle()
}

/** Hands [files] to the file chooser the screen has asked for, and lets the screen run no further. */
fun Screens.receivePickedFiles(vararg files: File) {
    val activity = current
    var request: ShadowActivity.IntentForResult? = null
    waitFor { request = shadowOf(activity).nextStartedActivityForResult; request != null }
    val uris = files.map { Uri.fromFile(it) }
    val data = Intent().setData(uris.first())
    if (uris.size > 1) {
        data.clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
    }
    shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, data)
}

/** Taps the attach button [button], then the attach sheet's source [source] (files, storage...); the device lets the app read its files. */
fun Screens.attachFrom(button: Int, source: Int) {
    shadowOf(ApplicationProvider.getApplicationContext<Application>())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    click(button)
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    ShadowDialog.getLatestDialog().findViewById<View>(source).performClick()
    settle()
}

/**
 * Hands a push message to the app's messaging service, as Firebase does, and returns the
 * notification the app posted for it.
 */
fun push(title: String, body: String, data: Map<String, String>): Notification {
    Robolectric.setupService(ExFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data, RemoteMessage.Notification(title, body)))
    val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(NotificationManager::class.java)
    return shadowOf(manager).allNotifications.last { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == body }
}

/** Taps [notification]: the activity its intent starts is shown. */
fun Screens.tap(notification: Notification): Activity = launch(shadowOf(notification.contentIntent).savedIntent)

private fun Screens.dialogs(): List<DialogFragment> =
    dialogsIn((current as FragmentActivity).supportFragmentManager.fragments)

private fun dialogsIn(fragments: List<Fragment>): List<DialogFragment> =
    fragments.flatMap { dialogsIn(it.childFragmentManager.fragments) + listOfNotNull(it as? DialogFragment) }
        .filter { it.dialog?.isShowing == true }

private fun Screens.roots(): List<View> = listOf(current.window.decorView) + dialogs().mapNotNull { it.dialog?.window?.decorView }

private fun rowOf(view: View): View? {
    var child: View = view
    while (true) {
        val parent = child.parent as? View ?: return null
        if (parent is RecyclerView) return child
        child = parent
    }
}

private fun shown(view: View): List<View> =
    if (!view.isShown) emptyList()
    else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()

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
    var request: ShadowActivity.IntentForResult? = null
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
