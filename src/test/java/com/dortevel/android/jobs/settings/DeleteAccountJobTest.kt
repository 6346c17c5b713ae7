/*
 * Shows that account deletion depends on the workspace state, and that a deleted account can no
 * longer log in. The delete button is first checked to be disabled. The workspace is then archived
 * with a PATCH straight to the backend, not through the app. The screen is left and reopened so it
 * reads the new state. After the confirmation dialog, the old credentials are sent through the
 * normal log-in form.
 */
package com.dortevel.android.jobs.settings

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.request
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Settings -> delete account: with an active workspace the account cannot be deleted; once the
 * workspace is archived (on the web) it can: after the confirmation the welcome screen shows, and
 * logging in with that account is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountJobTest {

    @Test
    fun deletedAccountCannotLogIn() {
        val screens = Screens()
        // The unique address keeps sign-up from meeting an account from another run, and it is
        // reused for the final log-in.
        val email = "user${System.nanoTime()}@example.com"
        screens.signUpAndLogIn(email, "secret-123")
        screens.drawerItem(R.string.label_settings, R.id.nav_settings)
        screens.click(R.id.deleteAccount)
        screens.waitForDestination(R.id.nav_delete_account)
        assertFalse(screens.current.findViewById<View>(R.id.button_delete).isEnabled)

        // The archive happens outside the app, so the open screen still shows the old state until
        // it is left and reopened below.
        screens.request("PATCH", "v1/workspaces/{ws}/", """{"isArchived":true}""")
        screens.back(R.id.nav_settings)
        screens.click(R.id.deleteAccount)
        screens.waitForDestination(R.id.nav_delete_account)
        // The button's state can follow the screen's load, so its enabling is waited for rather
        // than asserted at once.
        screens.waitFor { screens.current.findViewById<View>(R.id.button_delete).isEnabled }
        screens.click(R.id.button_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // settle lets the confirmed deletion and the navigation that follows run before the
        // activity chain is followed to the welcome screen.
        screens.settle()
        screens.nextUntil(WelcomeActivity::class.java)

        screens.click(R.id.btnLogin)
        screens.nextUntil(LoginActivity::class.java)
        screens.type(R.id.tilEmail, email)
        screens.type(R.id.tilPassword, "secret-123")
        screens.click(R.id.btnLogin)
        screens.waitFor { screens.current.getString(R.string.network_error_unauthorized) in screens.texts(screens.current) }
        screens.show()
    }
}
