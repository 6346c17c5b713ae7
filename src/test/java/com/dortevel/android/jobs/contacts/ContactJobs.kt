package com.dortevel.android.jobs.contacts

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dortevel.android.R
import com.dortevel.android.testing.Screens

/** The contacts jobs as a user walks them from the main screen, shared by the tests of this group. */

val Screens.navController: NavController
    get() = ((current as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

fun Screens.waitForDestination(id: Int) {
    waitFor { navController.currentDestination?.id == id }
    settle()
    show()
}

fun Screens.waitForList() =
    waitFor { current.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing != true }

/** Bottom bar -> contacts and chats, its list loaded. */
fun Screens.openContactsAndChats() {
    current.findViewById<View>(R.id.bottomMenu).findViewById<View>(R.id.nav_contacts_and_chats).performClick()
    waitForDestination(R.id.nav_contacts_and_chats)
    waitForList()
}

/** Picks the drop-down row [position] of the selector [id], as a tap on it would. */
fun Screens.pick(id: Int, position: Int) {
    val field = current.findViewById<com.google.android.material.textfield.TextInputLayout>(id).editText as AutoCompleteTextView
    field.showDropDown()
    settle()
    check(org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position)) { "drop-down not shown" }
    settle()
}

fun Screens.back(destination: Int) {
    (current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
    waitForDestination(destination)
}

/** Contacts and chats -> create -> the form (an individual's names) -> save -> the contact's details. */
fun Screens.createContact(firstName: String, lastName: String) {
    click(R.id.btn_create_contact)
    waitForDestination(R.id.nav_contact_create)
    pick(R.id.selector_contact_kind, 1)
    type(R.id.text_input_first_name, firstName)
    type(R.id.text_input_last_name, lastName)
    click(R.id.button_send)
    waitForDestination(R.id.nav_contact_detail)
    waitFor { texts(current).any { firstName in it } }
}

/** Taps the toolbar's menu item [id] (it must be shown), as a tap on the action bar does. */
fun Screens.menuAction(id: Int) {
    val toolbar = current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
    check(toolbar.menu.findItem(id)?.isVisible == true) { "menu item not shown: ${current.resources.getResourceEntryName(id)}" }
    toolbar.menu.performIdentifierAction(id, 0)
    settle()
}

/** From a new contact's details back past its form to the contacts list, tapped again so it loads afresh. */
fun Screens.backToContacts() {
    back(R.id.nav_contact_create)
    back(R.id.nav_contacts_and_chats)
    openContactsAndChats()
}
