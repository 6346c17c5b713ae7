/*
 * Reads shown values through value, which takes a BaseTitleValueView's value as a string. The
 * security screen is checked first. The test then returns to the settings hub and changes the
 * currency through a searchable picker dialog. The choice is confirmed three ways: on the hub, in
 * the employee record on the backend, and after leaving for the team screen and coming back.
 */
package com.dortevel.android.jobs.settings

import android.widget.EditText
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.myEmployeeId
import com.dortevel.android.testing.request
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.components.widget.BaseTitleValueView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The settings hub: the security screen shows the user's e-mail and phone; the currency picked in
 * the hub is sent as a change of the employee, kept by the backend and shown when the hub is
 * opened again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest {

    @Test
    fun pickedCurrencyIsSavedForTheEmployee() {
        val screens = Screens()
        // A unique address lets the security screen be compared against a known e-mail.
        val email = "user${System.nanoTime()}@example.com"
        screens.signUpAndLogIn(email)
        screens.openSecuritySettings()
        assertEquals(email, value(screens, R.id.email))
        assertEquals("+912015550123", value(screens, R.id.phone))
        screens.back(R.id.nav_settings)

        // BYN is the expected starting currency, so the change to USD is visible.
        assertEquals("BYN", value(screens, R.id.settingsCurrency))
        screens.click(R.id.settingsCurrency)
        (screens.dialogView(R.id.etSearch) as EditText).setText("USD")
        // settle lets the search filter the list before the USD row is tapped.
        screens.settle()
        screens.tapRow("USD")
        screens.waitFor { value(screens, R.id.settingsCurrency) == "USD" }
        screens.show()
        val employee = JSONObject(screens.request("GET", "v1/{ws}/employees/${screens.myEmployeeId()}/"))
        assertEquals("USD", employee.getString("currency"))

        // Going to the team screen and back rebuilds the hub, so the last check reads the currency
        // again rather than the value already shown.
        screens.drawerItem(R.string.label_team, R.id.nav_team)
        screens.drawerItem(R.string.label_settings, R.id.nav_settings)
        assertEquals("USD", value(screens, R.id.settingsCurrency))
    }

    private fun value(screens: Screens, id: Int): String = screens.current.findViewById<BaseTitleValueView>(id).value.toString()
}
