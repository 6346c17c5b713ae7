/*
 * Covers recommended contacts from start to end. Two registered people's phones are put in the
 * device address book, and the contacts permission is granted through Robolectric. On the
 * recommendations screen one person is dismissed and the other is added. The screen is checked by
 * its rows, while the backend's recommended list is counted after each step, going from 2 to 1 to
 * 0.
 */
package com.dortevel.android.jobs.contacts

import android.Manifest
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.openLinkInMain
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Recommended contacts: the user lets the app read the address book, whose phones belong to two
 * registered people; both are recommended on the contacts screen. The user dismisses one and adds
 * the other as a contact, after which no recommendation is left.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactRecommendationJobTest {

    @Test
    fun oneRecommendationIsDismissedAndTheOtherAdded() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // Each phone comes from uniquePhone, which adds the nanosecond clock, taken modulo
        // 999,999,999, to 2,000,000,000 after "+1". This keeps earlier users on the same backend
        // from already holding these numbers.
        val (sokolov, orlova) = uniquePhone() to uniquePhone()
        screens.registeredUser("Ivan", "Sokolov", sokolov)
        screens.registeredUser("Maria", "Orlova", orlova)
        // The address book holds only the two phones, which are the only link to the registered
        // users.
        AddressBook.install(sokolov, orlova)

        screens.openContactsAndChats()
        // The permission is granted on the shadow application before the allow button is tapped,
        // so the app's permission check already finds it granted.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        screens.click(R.id.button_allow_permission)
        // This counts the backend's recommendations, not the rows on screen, so the wait passes
        // only once the backend holds both.
        screens.waitFor { recommendations(screens) == 2 }

        // The contacts screen is reached here through the link's OPEN_CONTACTS action, not through
        // the tabs.
        screens.openLinkInMain("https://app.workboard.example/?action=OPEN_CONTACTS")
        screens.waitForDestination(R.id.nav_contacts)
        screens.waitFor { screens.current.findViewById<View>(R.id.layout_recommended_contact)?.isShown == true }
        screens.click(R.id.layout_recommended_contact)
        screens.waitForDestination(R.id.nav_contact_recommendations)
        val list = screens.current.findViewById<RecyclerView>(R.id.rv_contacts)
        screens.waitFor { rowShowing(list, "Sokolov Ivan") != null && rowShowing(list, "Orlova Maria") != null }
        screens.show()

        // Dismissing also needs the confirm dialog. The row disappearing and a backend count of 1
        // show that only this one recommendation went.
        rowShowing(list, "Orlova Maria")!!.findViewById<View>(R.id.image_view_cross).performClick()
        screens.confirm()
        screens.waitFor { rowShowing(list, "Orlova Maria") == null }
        assertEquals(1, recommendations(screens))

        // Send is tapped on the create form without typing anything, yet the details then show the
        // name, so the form arrives already filled.
        rowShowing(list, "Sokolov Ivan")!!.findViewById<View>(R.id.button_add_contact).performClick()
        screens.waitForDestination(R.id.nav_contact_create)
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_contact_detail)
        screens.waitFor { screens.texts(screens.current).any { "Sokolov Ivan" in it } }
        // The stored contact must carry an employee field, read as an integer.
        assertNotNull(screens.storedContact("Sokolov")!!.get("employee").asInt)
        assertEquals(0, recommendations(screens))
    }

    /**
     * This counts only the results array of the first page the backend returns.
     */
    private fun recommendations(screens: Screens) =
        json(screens.get("v1/{ws}/contacts/recommended/")).asJsonObject.getAsJsonArray("results").size()
}
