/*
 * Drives the members screen of a freshly created contact through the UI and checks each change
 * against the contact's record in the backend. The colleagues are made before the contact, and
 * their backend ids are kept so they can be compared with the contact's members array. After each
 * step the test waits until the screen shows the change, and only then reads the backend.
 */
package com.dortevel.android.jobs.contacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The user makes two colleagues members of a contact from its details, then takes one of them
 * off again: the members list and the backend follow.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactMembersJobTest {

    @Test
    fun colleaguesAreAddedToAndRemovedFromAContactsMembers() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // These ids are the values the stored members array must hold.
        val sokolov = screens.addColleague("Ivan", "Sokolov").id
        val orlova = screens.addColleague("Maria", "Orlova").id
        screens.openContactsAndChats()
        screens.createContact("Olga", "Petrova")

        screens.click(R.id.text_view_members_title)
        screens.waitForDestination(R.id.nav_contact_members)
        screens.click(R.id.btn_add_member)
        screens.tapRow { "Sokolov" in it }
        screens.tapRow { "Orlova" in it }
        // Both rows are tapped before the dialog's done button is pressed, so both colleagues are
        // added in one pick.
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        // The wait needs both names on screen, not just one, before the backend is read.
        screens.waitFor { screens.texts(screens.current).let { texts -> texts.any { "Sokolov" in it } && texts.any { "Orlova" in it } } }
        screens.show()
        assertEquals(setOf(sokolov, orlova), members(screens))

        val list = screens.current.findViewById<RecyclerView>(R.id.members)
        // rowShowing finds the row by its shown text, with the surname first. The row's own delete
        // button then removes only that member, and the `!!` fails at once if the row is not
        // shown.
        rowShowing(list, "Sokolov Ivan")!!.findViewById<View>(R.id.delete).performClick()
        screens.settle()
        screens.waitFor { screens.texts(screens.current).none { "Sokolov" in it } }
        screens.show()
        assertEquals(setOf(orlova), members(screens))
    }

    /**
     * storedContact finds the contact by last name among the first 100 contacts. The `!!` throws
     * if no contact is found, and each member is read as an integer id.
     */
    private fun members(screens: Screens): Set<Int> =
        screens.storedContact("Petrova")!!.getAsJsonArray("members").map { it.asInt }.toSet()
}
