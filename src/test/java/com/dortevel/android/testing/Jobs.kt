package com.dortevel.android.testing

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.dortevel.android.R
import org.json.JSONObject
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
    tapFirstDialogRow()
    editTextOf(R.id.contractorSelector).performClick()
    tapRow { contractor in it }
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
fun Screens.addCounterpartContact(firstName: String, lastName: String): Counterpart {
    val email = "partner${System.nanoTime()}@example.com"
    val login = """{"email":"$email","password":"secret"}"""
    post("v1/auth/users/create/", login)
    val token = JSONObject(post("v1/jwt/create/", login)).getString("access")
    val workspace = JSONObject(post("v1/workspaces/", """{"title":"$lastName works","country":1}""", token)).getInt("id")
    post("v1/{ws}/contacts/", """{"firstName":"$firstName","lastName":"$lastName","email":"$email"}""")
    return Counterpart(token, workspace)
}

/** A counterpart's access token and the id of their own workspace. */
class Counterpart(val token: String, val workspace: Int)
