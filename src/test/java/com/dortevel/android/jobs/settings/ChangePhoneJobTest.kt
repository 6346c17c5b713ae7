/*
 * Covers two phone paths in one run. The first is the account phone, changed from the security
 * settings and read back through v1/auth/me/. The second is the work phone on the user's own
 * employee profile, which is verified by code. The code is not taken from the screen but from the
 * test backend's outbox, which holds the sent messages as JSON strings. The code dialog is
 * answered twice: first with a code that is sure to be wrong, then with the real one. The stored
 * employee is then read through myEmployeeId.
 */
package com.dortevel.android.jobs.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.myEmployeeId
import com.dortevel.android.testing.request
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.dortevel.components.widget.BaseTitleValueView
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The user's phones: settings -> security -> phone changes the account's phone; the profile's new
 * work phone is verified first: the backend sends a code, a wrong code is refused with the
 * server's message, the right one verifies the phone and the profile is saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangePhoneJobTest {

    @Test
    fun accountPhoneIsChangedAndWorkPhoneIsVerified() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.openSecuritySettings()
        screens.click(R.id.phone)
        screens.waitForDestination(R.id.nav_change_phone)
        screens.type(R.id.changePhoneEditText, "2015550144")
        // Save may still be disabled just after typing, so the test waits for it rather than
        // clicking a disabled button.
        screens.waitFor { screens.current.findViewById<View>(R.id.saveButton).isEnabled }
        screens.click(R.id.saveButton)
        screens.waitForDestination(R.id.nav_insurance_settings)
        // The ten typed digits are shown and stored with a +91 prefix: 2015550144 becomes
        // +912015550144. Both the screen and the backend are checked for that form.
        screens.waitFor { screens.current.findViewById<BaseTitleValueView>(R.id.phone).value.toString() == "+912015550144" }
        assertEquals("+912015550144", JSONObject(screens.request("GET", "v1/auth/me/")).getString("phone"))

        screens.drawerItem(R.string.label_team, R.id.nav_team)
        screens.waitFor { screens.texts(screens.current).any { "Berg" in it } }
        // The wait for a text containing Berg ensures the list is filled before its first child is
        // clicked.
        screens.current.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        screens.waitForDestination(R.id.nav_employee_profile)
        // clickMenuItem returns whether the click was handled, so inside waitFor the edit action
        // is retried until the menu can take it.
        screens.waitFor { shadowOf(screens.current).clickMenuItem(R.id.edit) }
        screens.waitForDestination(R.id.nav_edit_profile)
        screens.type(R.id.til_employee_position, "Engineer")
        screens.type(R.id.til_work_phone, "2015550166")
        screens.click(R.id.mb_save)
        // The dialog shown after saving is confirmed first; the code input appears in a dialog
        // that follows once settle has run.
        screens.dialogView(R.id.dialog_ok_button).performClick()
        screens.settle()
        screens.waitFor { screens.dialogView(R.id.text_input_code).isShown }
        // last picks the newest phone-verification message sent to the new number, so codes sent
        // earlier or to other numbers are ignored. It throws if no such message exists.
        val code = TestServer.backend.outbox().map(::JSONObject)
            .last { it.getString("kind") == "phone-verification" && it.getString("to") == "+912015550166" }.getString("token")

        // The wrong code always differs from the real one. If the real code is 000000 the test
        // types 111111; otherwise it types 000000.
        screens.typeInDialog(R.id.text_input_code, if (code == "000000") "111111" else "000000")
        screens.dialogView(R.id.dialog_ok_button).performClick()
        screens.settle()
        screens.waitFor { (screens.dialogView(R.id.text_input_code) as TextInputLayout).error?.toString() == "Invalid code." }
        screens.show()
        // The same dialog is reused: the real code replaces the wrong one, and this time the
        // profile screen comes back.
        screens.typeInDialog(R.id.text_input_code, code)
        screens.dialogView(R.id.dialog_ok_button).performClick()
        screens.waitForDestination(R.id.nav_employee_profile)
        screens.waitForText("Engineer")

        val employee = JSONObject(screens.request("GET", "v1/{ws}/employees/${screens.myEmployeeId()}/"))
        assertTrue(employee.getBoolean("isPhoneVerified"))
        assertEquals("+912015550166", employee.getString("phone"))
        assertEquals("Engineer", employee.getString("position"))
    }
}
