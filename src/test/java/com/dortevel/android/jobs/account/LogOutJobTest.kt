/*
 * Logs in, waits until the backend lists this device's push token for the user, then logs out
 * through the drawer. The confirmation dialog is first declined and the main screen must stay. It
 * is then accepted and the welcome screen must follow. After that the backend lists no devices,
 * the saved access token reads as empty, and a relaunch opens on the welcome screen.
 */
package com.dortevel.android.jobs.account

import android.content.DialogInterface
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.get
import com.dortevel.android.testing.push
import com.dortevel.android.testing.signUpAndLogIn
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Drawer -> log out: the app asks first (the user says no once), then the device's push
 * registration is deleted on the backend, the welcome screen shows, and the next launch starts
 * there again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogOutJobTest {

    /**
     * The token is read before logging out so the device list can still be queried afterwards.
     */
    @Test
    fun logOutDeletesTheDeviceAndTheNextLaunchWelcomes() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // getString is nullable in its signature, hence the non-null assertion on a value the
        // log-in just saved.
        val token = PreferenceManager.getDefaultSharedPreferences(screens.current).getString("access_token", "")!!
        val pushToken = FirebaseMessaging.getInstance().token.result
        // The device is registered after log-in without the test waiting on it, so the list is
        // polled until it holds just this push token.
        screens.waitFor { devices(screens, token) == listOf(pushToken) }

        // The exit entry sits in the drawer, so the drawer is opened first.
        screens.current.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(Gravity.START)
        screens.click(R.id.exit)
        confirm(screens, DialogInterface.BUTTON_NEGATIVE)
        assertTrue(screens.current is MainActivity)
        screens.click(R.id.exit)
        confirm(screens, DialogInterface.BUTTON_POSITIVE)
        assertTrue(screens.next() is WelcomeActivity)
        assertEquals(emptyList<String>(), devices(screens, token))
        // Reads as "" whether the key was removed or set empty.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(screens.current).getString("access_token", ""))

        screens.launchApp()
        assertTrue(screens.next() is WelcomeActivity)
    }

    /**
     * Taps the given button on the newest dialog, which must be an AlertDialog and showing, then
     * lets the app settle.
     */
    private fun confirm(screens: Screens, button: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(button).performClick()
        screens.settle()
    }

    /**
     * The registration id of every device the backend lists for the holder of the token.
     */
    private fun devices(screens: Screens, token: String): List<String> =
        JSONObject(screens.get("v1/devices/", token)).getJSONArray("results").let { list ->
            (0 until list.length()).map { list.getJSONObject(it).getString("registrationId") }
        }
}
