package com.dortevel.android.jobs.account

import androidx.preference.PreferenceManager
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.get
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Log-in with "save password": when the saved session has expired (the backend refuses both its
 * tokens), the next launch signs in again with the saved e-mail and password and reaches the main
 * screen on its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SilentReLoginJobTest {

    @Test
    fun expiredSessionSignsInAgainWithTheSavedPassword() {
        val screens = Screens()
        screens.launchApp()
        screens.nextUntil(WelcomeActivity::class.java)
        val email = "keeper${System.nanoTime()}@example.com"
        screens.webUser(email, "secret-9", "Holm works")
        screens.logIn(email, "secret-9", "Holm works", savePassword = true)

        // The session expires: the backend never issued these tokens, so it refuses both.
        val preferences = PreferenceManager.getDefaultSharedPreferences(screens.current)
        preferences.edit().putString("access_token", "expired-access").putString("refresh_token", "expired-refresh").commit()
        assertEquals(401, statusOf("v1/auth/me/", "expired-access"))

        screens.launchApp()
        assertTrue(screens.next() is MainActivity)
        val token = preferences.getString("access_token", "")!!
        assertNotEquals("expired-access", token)
        assertEquals(email, JSONObject(screens.get("v1/auth/me/", token)).getString("email"))
    }
}
