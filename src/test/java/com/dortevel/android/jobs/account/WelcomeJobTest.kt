/*
 * Creates a web user with two workspaces and tests three routes off the welcome screen. Sign-up
 * starts an outside view intent and leaves the welcome screen in place. Support refuses an emptied
 * message, then sends one that the backend records. Its result is handed back so the welcome
 * screen shows the sent notice. Log-in goes through the workspace picker, and the workspace picked
 * there ends up both shown on the main screen and saved as the current workspace id.
 */
package com.dortevel.android.jobs.account

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.deliverResult
import com.dortevel.android.testing.get
import com.dortevel.android.testing.tapRow
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The welcome screen: its sign-up button opens the registration page in the browser, its support
 * entry sends a message (an empty one is refused first), and log-in leads through the workspace
 * picker, where the workspace picked becomes the current one on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeJobTest {

    /**
     * The steps share one user, so they run in this order within one test.
     */
    @Test
    fun signUpOpensTheBrowserSupportGetsTheMessageAndLogInPicksTheWorkspace() {
        val screens = Screens()
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        val email = "lind${System.nanoTime()}@example.com"
        // Two workspaces give the picker a real choice; the token is kept to look up ids later.
        val token = screens.webUser(email, "secret-7", "Lind works", "Lind studio")

        screens.click(R.id.btnSignUp)
        // The browser intent is taken from the application's shadow, since no app screen opens for
        // it.
        val browser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://promo.example/registration-page", browser.dataString)
        assertTrue(screens.current is WelcomeActivity)

        screens.click(R.id.tvSupportLabelClickable)
        val support = screens.next()
        assertTrue(support is TechnicalSupportActivity)
        screens.type(R.id.technicalSupportUserEmail, email)
        screens.type(R.id.technicalSupportMessage, "Hello")
        // Clearing the message after typing makes the required-field error appear and disables
        // Send.
        screens.type(R.id.technicalSupportMessage, "")
        val message = support.findViewById<TextInputLayout>(R.id.technicalSupportMessage)
        assertEquals(support.getString(R.string.msg_error_field_required), message.error?.toString())
        assertFalse(support.findViewById<View>(R.id.btnSend).isEnabled)
        screens.type(R.id.technicalSupportMessage, "Where is the sign-up form?")
        screens.waitFor { support.findViewById<View>(R.id.btnSend).isEnabled }
        screens.click(R.id.btnSend)
        // Sending finishes the support screen, and the welcome screen becomes current again.
        screens.waitFor { support.isFinishing && screens.current is WelcomeActivity }
        // The finished screen's result is passed back so the welcome screen can show its sent
        // notice.
        screens.deliverResult(support)
        screens.waitFor { support.getString(R.string.technical_support_message_send) in screens.texts(screens.current) }
        // last takes the newest support mail, which is the one just sent.
        val sent = mailsTo("support", "support-message").last()
        assertEquals(email, sent.getString("from"))
        // Only the start of the message is checked, so extra text after the typed message still
        // passes.
        assertTrue(sent.getString("message").startsWith("Where is the sign-up form?"))

        screens.click(R.id.btnLogin)
        assertTrue(screens.next() is LoginActivity)
        screens.type(R.id.tilEmail, email)
        screens.type(R.id.tilPassword, "secret-7")
        screens.click(R.id.btnLogin)
        assertTrue(screens.next() is WorkspacePickerActivity)
        screens.waitFor { screens.texts(screens.current).containsAll(listOf("Lind works", "Lind studio")) }
        screens.show()
        // The second workspace is picked, so a match below cannot come from a default first
        // choice.
        screens.tapRow("Lind studio")
        assertTrue(screens.next() is MainActivity)
        val studio = JSONObject(screens.get("v1/workspaces/", token)).getJSONArray("results").let { list ->
            (0 until list.length()).map(list::getJSONObject).first { it.getString("title") == "Lind studio" }.getInt("id")
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(screens.current)
        screens.waitFor {
            screens.current.findViewById<TextView>(R.id.text_view_workspace_title).text.toString() == "Lind studio"
        }
        // The saved current workspace must be the picked one; 0 means nothing was saved.
        assertEquals(studio, preferences.getInt("current_workspace_id", 0))
    }
}
