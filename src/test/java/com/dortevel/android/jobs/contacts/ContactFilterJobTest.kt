/*
 * Archives a newly created contact and checks the contacts list in both filter states. The archive
 * is confirmed by clicking the latest dialog's positive button directly. The test then waits for
 * the list and checks that Petrova is absent; after hide archive is switched off in the filter,
 * the same name must appear again.
 */
package com.dortevel.android.jobs.contacts

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The contacts list hides archived contacts until the user turns "hide archive" off in the
 * contact filter.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactFilterJobTest {

    @Test
    fun archivedContactShowsOnlyWhenTheFilterStopsHidingTheArchive() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.openContactsAndChats()
        screens.createContact("Olga", "Petrova")
        screens.menuAction(R.id.archive)
        // button1 is the dialog's positive button, so this click confirms the archive.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        screens.waitForText(screens.current.getString(R.string.title_contact_archive))
        screens.backToContacts()
        // Waiting for the list first keeps the none check from passing on a screen that has no
        // rows yet.
        screens.waitForList()
        screens.waitFor { screens.texts(screens.current).none { "Petrova" in it } }

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_contact_filter)
        // The switch starts out hiding the archive, as the earlier absence shows, so one click
        // turns it off.
        screens.click(R.id.switch_hide_archive)
        screens.click(R.id.button_apply)
        screens.waitForDestination(R.id.nav_contacts_and_chats)
        screens.waitFor { screens.texts(screens.current).any { "Petrova" in it } }
    }
}
