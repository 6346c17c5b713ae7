package com.dortevel.android.testing

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dortevel.android.R
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * The steps the job tests share on the main screen: where its navigation stands, the bottom bar,
 * the drawer, the toolbar's menu, list rows and open dialogs found by what they show, and data
 * sent to the backend as another user or the web app would.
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

/**
 * Sends [json] to the backend as the logged-in user (or the holder of [token]) would, for data
 * that only the web app or another user makes; "{ws}" in [path] is the current workspace.
 */
fun Screens.post(path: String, json: String, token: String? = null): String {
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    val connection = URL(TestServer.backend.url() + path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString()))
        .openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Authorization", "JWT " + (token ?: preferences.getString("access_token", "")))
    connection.outputStream.use { it.write(json.toByteArray()) }
    check(connection.responseCode in 200..299) { "$path: ${connection.responseCode}" }
    return connection.inputStream.bufferedReader().readText()
}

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
