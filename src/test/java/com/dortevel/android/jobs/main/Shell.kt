package com.dortevel.android.jobs.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens

/**
 * Steps on the main screen shared by the team, settings, calendar, assets and generic jobs' tests:
 * the drawer's menu, the navigation host's destination, and rows found by the text they show.
 */

val Screens.navController: NavController
    get() = ((current as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

fun Screens.waitForDestination(id: Int) {
    waitFor { navController.currentDestination?.id == id }
    settle()
    show()
}

/** Taps the drawer's menu row titled [title] and waits for [destination]. */
fun Screens.drawerItem(title: Int, destination: Int) {
    current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).openDrawer(android.view.Gravity.START)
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

/** Waits until a view on screen shows [text]. */
fun Screens.waitForText(text: String) {
    waitFor { text in texts(current) }
    show()
}

/** The row of [list] holding a view that shows [text], or null. */
fun rowShowing(list: RecyclerView, text: String): View? =
    (0 until list.childCount).map(list::getChildAt)
        .firstOrNull { row -> views(row).any { (it as? TextView)?.text?.toString() == text } }

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/**
 * Sends [json] to the backend as the logged-in user (or the holder of [token]) would, for data
 * that only the web app or another user makes.
 */
fun Screens.post(path: String, json: String, token: String? = null): String {
    val preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(current)
    val connection = java.net.URL(com.dortevel.android.testing.TestServer.backend.url() +
        path.replace("{ws}", preferences.getInt("current_workspace_id", 0).toString()))
        .openConnection() as java.net.HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Authorization", "JWT " + (token ?: preferences.getString("access_token", "")))
    connection.outputStream.use { it.write(json.toByteArray()) }
    check(connection.responseCode in 200..299) { "$path: ${connection.responseCode}" }
    return connection.inputStream.bufferedReader().readText()
}
