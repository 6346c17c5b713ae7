/*
 * Edits the user's names on the personal-data screen and checks the validation and the saved
 * result through the UI only. Both names are typed before the first save. The refused save
 * therefore tests the last-name rule and shows that the screen stays. The second save fixes only
 * the last name and returns to settings. Reopening the screen must then show the first name typed
 * earlier.
 */
package com.dortevel.android.jobs.settings

import android.widget.EditText
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.navController
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Settings -> personal data: a one-letter last name is refused and the screen stays; a two-letter
 * first name is saved, and the screen opened again shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalDataJobTest {

    @Test
    fun editedNameIsSavedAndTooShortOneIsRefused() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.drawerItem(R.string.label_settings, R.id.nav_settings)
        openPersonalData(screens)
        // The form fills asynchronously, so the test waits for the stored first name before typing
        // over it.
        screens.waitFor { field(screens, R.id.text_input_first_name).text.toString() == "Anna" }

        screens.type(R.id.text_input_first_name, "Li")
        screens.type(R.id.text_input_last_name, "B")
        screens.click(R.id.button_save)
        screens.waitFor { screens.current.getString(R.string.error_last_name_should_be_min_two_chars) in screens.texts(screens.current) }
        // The current destination is read from navController to prove that the refused save did
        // not navigate away.
        assertEquals(R.id.nav_insurance_edit_personal, screens.navController.currentDestination?.id)

        screens.type(R.id.text_input_last_name, "Berg")
        screens.click(R.id.button_save)
        screens.waitForDestination(R.id.nav_settings)
        openPersonalData(screens)
        screens.waitFor { field(screens, R.id.text_input_first_name).text.toString() == "Li" }
    }

    private fun openPersonalData(screens: Screens) {
        screens.click(R.id.settingsPersonalData)
        screens.waitForDestination(R.id.nav_insurance_edit_personal)
    }

    /**
     * Returns the EditText inside the TextInputLayout; the !! throws if the layout holds none.
     */
    private fun field(screens: Screens, id: Int): EditText = screens.current.findViewById<TextInputLayout>(id).editText!!
}
