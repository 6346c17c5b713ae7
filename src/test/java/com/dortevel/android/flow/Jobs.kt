package com.dortevel.android.flow

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowDialog

/**
 * The tasks and orders jobs as a user walks them from the main screen, for the tests and the
 * start: each opens its tab, creates an item through the app's own form and waits until the item
 * shows in the tab's list.
 */

/** Tasks tab -> add -> short task form (title) -> create -> the task's details -> back to the list. */
fun Screens.createTaskAndSeeIt(title: String) {
    tab(R.id.nav_tasks, R.id.nav_tasks)
    click(R.id.btnAddTask)
    waitForDestination(R.id.nav_task_create_short)
    type(R.id.text_input_task_title, title)
    click(R.id.button_create)
    waitForDestination(R.id.nav_task_details)
    back(R.id.nav_tasks)
    waitFor { title in texts(current) }
    show()
}

/**
 * Orders tab -> create -> order form (title, deadline, signatory, contractor) -> create -> the
 * order's details -> back to the list. The contractor is a contact the user has in the workspace.
 */
fun Screens.createOrderAndSeeIt(title: String, contractor: String) {
    tab(R.id.nav_orders, R.id.nav_feature_orders_list)
    click(R.id.btnCreateOrder)
    waitForDestination(R.id.nav_feature_orders_create_fragment)
    type(R.id.tilTitle, title)
    editTextOf(R.id.dateFinishAt).performClick()
    (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle()
    editTextOf(R.id.signatorySelector).performClick()
    pickFirstInDialog()
    editTextOf(R.id.contractorSelector).performClick()
    pickFirstInDialog(contractor)
    click(R.id.btnCreate)
    waitForDestination(R.id.nav_feature_orders_details)
    back(R.id.nav_feature_orders_list)
    waitFor { title in texts(current) }
    show()
}

/**
 * A counterpart: another user who signed up with a workspace of their own, and the app's user's
 * contact with that user's e-mail (the order form offers only contacts that stand for registered
 * users), both sent as the app's sign-up and contact form send them.
 */
fun Screens.addCounterpartContact(firstName: String, lastName: String) {
    val email = "partner${System.nanoTime()}@example.com"
    val login = """{"email":"$email","password":"secret"}"""
    post("v1/auth/users/create/", login, null)
    val token = Regex("\"access\":\"([^\"]+)").find(post("v1/jwt/create/", login, null))!!.groupValues[1]
    post("v1/workspaces/", """{"title":"$lastName works","country":1}""", token)
    val preferences = PreferenceManager.getDefaultSharedPreferences(current)
    post("v1/${preferences.getInt("current_workspace_id", 0)}/contacts/",
        """{"firstName":"$firstName","lastName":"$lastName","email":"$email"}""", preferences.getString("access_token", ""))
}

private fun post(path: String, json: String, token: String?): String {
    val connection = URL(TestServer.backend.url() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    token?.let { connection.setRequestProperty("Authorization", "JWT $it") }
    connection.outputStream.use { it.write(json.toByteArray()) }
    check(connection.responseCode in 200..299) { "POST $path: ${connection.responseCode}" }
    return connection.inputStream.bufferedReader().readText()
}

private val Screens.navController: NavController
    get() = ((current as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

private fun Screens.waitForDestination(id: Int) {
    waitFor { navController.currentDestination?.id == id }
    settle()
    show()
}

/** Taps the bottom menu's item [item] and waits for the list at [destination] to finish loading. */
private fun Screens.tab(item: Int, destination: Int) {
    current.findViewById<View>(R.id.bottomMenu).findViewById<View>(item).performClick()
    waitForDestination(destination)
    waitFor { !current.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing }
}

private fun Screens.back(destination: Int) {
    (current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
    waitForDestination(destination)
}

private fun Screens.editTextOf(id: Int): View = current.findViewById<TextInputLayout>(id).editText!!

/** Waits for the selection dialog's list and taps its first row (the one showing [text], if given). */
private fun Screens.pickFirstInDialog(text: String? = null) {
    var row: View? = null
    waitFor {
        val list = dialogFragments((current as FragmentActivity).supportFragmentManager.fragments)
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { views(it) }.filterIsInstance<RecyclerView>().firstOrNull()
        row = list?.let { (0 until it.childCount).map(it::getChildAt) }
            ?.firstOrNull { child -> text == null || views(child).any { (it as? android.widget.TextView)?.text?.contains(text) == true } }
        row != null
    }
    show()
    row!!.performClick()
    settle()
}

private fun dialogFragments(fragments: List<Fragment>): List<DialogFragment> =
    fragments.flatMap { dialogFragments(it.childFragmentManager.fragments) + listOfNotNull(it as? DialogFragment) }
        .filter { it.dialog?.isShowing == true }

private fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
