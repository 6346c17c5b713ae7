/*
 * Drives a full password change through the UI against the test backend, with one Screens instance
 * doing the navigation, typing and waiting. Each outcome is checked by waiting for a text to
 * appear on the current screen. The steps must run in this order. The failed attempt leaves the
 * form filled, so the second attempt only retypes the current password. The log-in checks start
 * from the welcome screen that a successful change leads to.
 */
package com.dortevel.android.jobs.settings

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Settings -> security -> password: a wrong current password is refused with the server's
 * message; the right one changes the password and signs the user out; the old password is then
 * refused at log-in and the new one logs in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangePasswordJobTest {

    @Test
    fun newPasswordLogsInAndOldOneIsRefused() {
        val screens = Screens()
        // The nanoTime suffix makes the address unique, so sign-up cannot collide with an account
        // left by an earlier run against the same backend.
        val email = "user${System.nanoTime()}@example.com"
        screens.signUpAndLogIn(email, "old-secret-1")
        screens.openSecuritySettings()
        screens.current.findViewById<View>(R.id.password).findViewById<View>(R.id.value).performClick()
        screens.waitForDestination(R.id.nav_change_password)

        screens.type(R.id.currentPassword, "not-my-password")
        screens.type(R.id.newPassword, "new-secret-2")
        screens.type(R.id.repeatNewPassword, "new-secret-2")
        screens.click(R.id.saveButton)
        screens.waitFor { "Invalid password." in screens.texts(screens.current) }
        screens.show()

        // Only the current password is retyped here, because the new and repeated values typed
        // above are still in the form.
        screens.type(R.id.currentPassword, "old-secret-1")
        screens.click(R.id.saveButton)
        screens.nextUntil(WelcomeActivity::class.java)
        screens.click(R.id.btnLogin)
        screens.nextUntil(LoginActivity::class.java)
        screens.type(R.id.tilEmail, email)
        screens.type(R.id.tilPassword, "old-secret-1")
        screens.click(R.id.btnLogin)
        // The same unauthorized message is expected whenever log-in is refused, so it is read from
        // resources rather than written out.
        screens.waitFor { screens.current.getString(R.string.network_error_unauthorized) in screens.texts(screens.current) }
        screens.show()

        screens.type(R.id.tilPassword, "new-secret-2")
        screens.click(R.id.btnLogin)
        assertTrue(screens.nextUntil(MainActivity::class.java) is MainActivity)
    }
}
