package com.dortevel.android.jobs.contacts

import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.signUpAndLogIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A logged-in user creates a contact through the contact form and then sees it in the contacts list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactCreateJobTest {

    @Test
    fun createdContactShowsInTheContactsList() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.openContactsAndChats()
        screens.createContact("Olga", "Petrova")
        screens.backToContacts()
        screens.waitFor { screens.texts(screens.current).any { "Petrova" in it } }
        screens.show()
    }
}
