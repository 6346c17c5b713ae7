package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.pick
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.waitForDestination

/** The contacts jobs as a user walks them from the main screen, shared by the tests of this group. */

/** Bottom bar -> contacts and chats, its list loaded. */
fun Screens.openContactsAndChats() = tab(R.id.nav_contacts_and_chats, R.id.nav_contacts_and_chats)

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

/** From a new contact's details back past its form to the contacts list, tapped again so it loads afresh. */
fun Screens.backToContacts() {
    back(R.id.nav_contact_create)
    back(R.id.nav_contacts_and_chats)
    openContactsAndChats()
}
