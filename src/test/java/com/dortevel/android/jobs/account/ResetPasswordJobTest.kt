package com.dortevel.android.jobs.account

import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.users.ChangePasswordInfoActivity
import com.dortevel.android.presentation.ui.users.ForgotPasswordActivity
import com.dortevel.android.presentation.ui.users.NewPasswordActivity
import com.dortevel.android.presentation.ui.users.SuccessRestorePasswordActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.openLink
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Log-in -> forgot password: the reset mail is asked for (a mistyped address first), its link
 * opens the new password form, and after the success screen the new password logs in while the
 * old one is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPasswordJobTest {

    @Test
    fun resetLinkSetsTheNewPasswordThatLogsIn() {
        val screens = Screens()
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        val email = "forgetful${System.nanoTime()}@example.com"
        screens.webUser(email, "old-secret", "Orlov works")

        screens.click(R.id.btnLogin)
        assertTrue(screens.next() is LoginActivity)
        screens.click(R.id.btnForgetPassword)
        assertTrue(screens.next() is ForgotPasswordActivity)
        screens.type(R.id.tilEmail, "orlov.example.com")
        screens.click(R.id.btnContinue)
        assertEquals(screens.current.getString(R.string.error_wrong_email), error(screens, R.id.tilEmail))
        screens.type(R.id.tilEmail, email)
        screens.click(R.id.btnContinue)
        assertTrue(screens.next() is ChangePasswordInfoActivity)
        assertEquals(email, screens.current.findViewById<TextView>(R.id.tvEmail).text.toString())

        val mail = mailTo(email, "password-reset")
        val deepLink = "$WEB_APP/?action=PASSWORD_RESET_CONFIRM&uid=${mail.getString("uid")}&token=${mail.getString("token")}"
        screens.openLink(dynamicLink(deepLink))
        screens.nextUntil(NewPasswordActivity::class.java)
        screens.click(R.id.btnDone)
        assertEquals(screens.current.getString(R.string.error_field_password_should_be_filled), error(screens, R.id.tilPassword))
        screens.type(R.id.tilPassword, "new-secret")
        screens.click(R.id.btnDone)
        assertTrue(screens.next() is SuccessRestorePasswordActivity)
        screens.click(R.id.btnEnterToProfile)
        assertTrue(screens.next() is LoginActivity)

        screens.type(R.id.tilEmail, email)
        screens.type(R.id.tilPassword, "old-secret")
        screens.click(R.id.btnLogin)
        val refused = screens.current.getString(R.string.network_error_unauthorized)
        screens.waitFor { refused in screens.texts(screens.current) }
        screens.show()
        screens.type(R.id.tilPassword, "new-secret")
        screens.click(R.id.btnLogin)
        assertTrue(screens.next() is WorkspacePickerActivity)
        screens.waitFor { "Orlov works" in screens.texts(screens.current) }
        screens.show()
    }

    private fun error(screens: Screens, id: Int) = screens.current.findViewById<TextInputLayout>(id).error?.toString()
}
