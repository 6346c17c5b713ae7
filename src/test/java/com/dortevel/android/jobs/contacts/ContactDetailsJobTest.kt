/*
 * Creates one contact through the UI and makes four changes from its details screen in a fixed
 * order, each followed by a wait on the stored contact, which is looked up by last name. Archive
 * and delete go through a confirmation dialog, but restore does not. After the delete the app
 * lands on the chat detail, and the lookup must return null.
 */
package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * On a contact's details the user turns its notifications on, archives and restores it, and
 * finally deletes it: each change shows on the details and is kept by the backend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactDetailsJobTest {

    @Test
    fun contactIsNotifiedArchivedRestoredAndDeleted() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.openContactsAndChats()
        screens.createContact("Olga", "Petrova")
        screens.backToContacts()
        screens.openContactDetails("Petrova")

        screens.click(R.id.switch_notify_setting)
        // The ?. and == true make an absent notify field count as not yet on, instead of throwing.
        screens.waitFor { screens.storedContact("Petrova")!!.get("notify")?.asBoolean == true }

        screens.menuAction(R.id.archive)
        screens.confirm()
        screens.waitForText(screens.current.getString(R.string.title_contact_archive))
        screens.waitFor { screens.storedContact("Petrova")!!.get("isArchived").asBoolean }

        screens.menuAction(R.id.restore)
        screens.waitForText(screens.current.getString(R.string.title_contact_unassebled))
        screens.waitFor { !screens.storedContact("Petrova")!!.get("isArchived").asBoolean }

        screens.menuAction(R.id.delete)
        screens.confirm()
        screens.waitForDestination(R.id.nav_chat_detail)
        assertNull(screens.storedContact("Petrova"))
    }
}
