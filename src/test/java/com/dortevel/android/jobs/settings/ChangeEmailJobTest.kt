package com.dortevel.android.jobs.settings

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.ConfirmationEmailActivity
import com.dortevel.android.presentation.ui.authentication.ConfirmationEmailInfoActivity
import com.dortevel.android.presentation.ui.insurance.ConfirmActionDialog
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.dynamicLink
import com.dortevel.android.testing.get
import com.dortevel.android.testing.openLink
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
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
 * Settings -> security -> e-mail: a new address is confirmed with the password; a wrong password
 * is refused with the server's message, the right one sends the confirmation mail to the user and
 * shows the screen that asks to follow it; back from there, the security screen opens again. The
 * mail's link then confirms the new address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeEmailJobTest {

    @Test
    fun newAddressIsConfirmedWithThePassword() {
        val screens = Screens()
        val email = "user${System.nanoTime()}@example.com"
        val newEmail = "new-$email"
        screens.signUpAndLogIn(email, "secret-123")
        screens.openSecuritySettings()
        screens.click(R.id.email)
        screens.waitForDestination(R.id.nav_change_email)
        assertEquals(email, screens.current.findViewById<TextInputLayout>(R.id.changeEmailEditText).editText!!.text.toString())

        screens.type(R.id.changeEmailEditText, newEmail)
        screens.click(R.id.nextButton)
        screens.typeInDialog(R.id.password, "not-my-password")
        screens.dialogView(R.id.saveButton).performClick()
        screens.waitForText("Invalid password.")
        screens.typeInDialog(R.id.password, "secret-123")
        screens.dialogView(R.id.saveButton).performClick()
        screens.settle()

        val main = screens.current
        val info = screens.nextUntil(ConfirmationEmailInfoActivity::class.java)
        screens.waitForText(newEmail)
        val mail = TestServer.backend.outbox().map(::JSONObject).last { it.getString("kind") == "email-change" }
        assertEquals(email, mail.getString("to"))

        screens.click(R.id.backButton)
        screens.waitFor { screens.current === main }
        shadowOf(main).receiveResult(info.intent, Activity.RESULT_OK, null)
        screens.waitForDestination(R.id.nav_insurance_settings)
        assertTrue((main as FragmentActivity).supportFragmentManager.fragments.none { it is ConfirmActionDialog })
        assertTrue(screens.current.findViewById<View>(R.id.email).isShown)

        // the mail's link, opened on the device, leads to the screen whose button confirms the new address
        screens.openLink(dynamicLink("$WEB_APP/?action=EMAIL_CHANGE_CONFIRM&token=${mail.getString("token")}"))
        screens.nextUntil(ConfirmationEmailActivity::class.java)
        screens.click(R.id.btnContinue)
        screens.waitFor { JSONObject(screens.get("v1/auth/me/")).getString("email") == newEmail }
    }
}
