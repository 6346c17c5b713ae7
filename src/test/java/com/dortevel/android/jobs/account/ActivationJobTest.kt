/*
 * Drives sign-up through the real screens with a fresh address, then checks the backend's outbox
 * for activation mails. A second press of Continue on the sign-up form must produce a second mail.
 * The newest mail's uid and token are built into an activation link that is opened as a dynamic
 * link. The test then follows the confirmation screen to the profile step and reads the account
 * back from the backend.
 */
package com.dortevel.android.jobs.account

import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.CompleteProfileActivity
import com.dortevel.android.presentation.ui.authentication.ConfirmationEmailActivity
import com.dortevel.android.presentation.ui.authentication.ConfirmationEmailInfoActivity
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.SignUpActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.dynamicLink
import com.dortevel.android.testing.get
import com.dortevel.android.testing.openLink
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Sign-up sends the activation mail; signing up again before the account is activated makes the
 * app send it once more; the mail's link then activates the account and the confirmation screen
 * leads on to the profile step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivationJobTest {

    /**
     * Each step asserts the screen it lands on before the next click, so a wrong turn fails at
     * that step.
     */
    @Test
    fun activationMailIsSentAgainAndItsLinkActivatesTheAccount() {
        val screens = Screens()
        // The address is unique per run, so the sign-up and the mail counts only see this run's
        // account.
        val email = "newcomer${System.nanoTime()}@example.com"
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        screens.click(R.id.btnLogin)
        assertTrue(screens.next() is LoginActivity)
        screens.click(R.id.tvSignUp)
        assertTrue(screens.next() is SignUpActivity)
        screens.type(R.id.tilEmail, email)
        screens.type(R.id.tilPassword, "secret-1")
        screens.click(R.id.cbAcceptPolitic)
        screens.click(R.id.btnContinue)
        assertTrue(screens.next() is ConfirmationEmailInfoActivity)
        assertEquals(email, screens.current.findViewById<TextView>(R.id.tvEmail).text.toString())
        // After the first sign-up, exactly one activation mail has been sent to this address.
        assertEquals(1, mailsTo(email, "activation").size)

        // Next returns to the sign-up form with its fields still filled, so Continue submits the
        // same address again.
        screens.click(R.id.btnNext)
        assertTrue(screens.current is SignUpActivity)
        screens.click(R.id.btnContinue)
        // The second mail is waited for rather than counted at once, because the count only needs
        // to reach two eventually.
        screens.waitFor { mailsTo(email, "activation").size == 2 }
        assertTrue(screens.current.findViewById<TextView>(R.id.regError).isShown)
        screens.show()

        // mailTo takes the newest mail, so the link uses the resent uid and token, not the first
        // ones.
        val mail = mailTo(email, "activation")
        val deepLink = "$WEB_APP/?action=ACCOUNT_ACTIVATION&uid=${mail.getString("uid")}&token=${mail.getString("token")}&registration=true"
        screens.openLink(dynamicLink(deepLink))
        screens.nextUntil(ConfirmationEmailActivity::class.java)
        screens.click(R.id.btnContinue)
        assertTrue(screens.next() is CompleteProfileActivity)

        // With no token passed, this reads the current user, and a non-null activatedAt shows the
        // link activated the account.
        val me = JSONObject(screens.get("v1/auth/me/"))
        assertEquals(email, me.getString("email"))
        assertFalse(me.isNull("activatedAt"))
    }
}
