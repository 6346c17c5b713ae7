package com.dortevel.android.jobs.storage

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.get
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.uploadAs
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

/**
 * A text file opens through Google Drive, which needs a Google account linked to the user: with
 * none, the app offers to link one or to save the file on the device. Nobody is signed in to
 * Google here, so the account picker comes back without an account and the app says so; saving on
 * the device downloads the file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageGoogleJobTest {

    @Test
    fun withoutAGoogleAccountTheFileIsSavedOnTheDevice() {
        val screens = Screens()
        screens.signUpAndLogIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val me = PreferenceManager.getDefaultSharedPreferences(screens.current).getString("access_token", "")!!
        screens.uploadAs(me, "fair-notes.txt", "notes for the fair", "text/plain")
        screens.uploadAs(me, "stand-plan.pdf", "the stand plan", "application/pdf")

        screens.openStorageByLink()
        screens.rowMenu("fair-notes.txt", R.string.menu_download_file)
        screens.waitForDestination(R.id.nav_no_google_account)

        // the Google account picker: nobody is signed in, it comes back without an account
        screens.click(R.id.btnAddGoogleAccount)
        val activity = screens.current
        var request: ShadowActivity.IntentForResult? = null
        screens.waitFor { request = shadowOf(activity).nextStartedActivityForResult; request != null }
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_CANCELED, null)
        screens.waitForText(screens.current.getString(R.string.msg_error))
        val user = JSONObject(screens.get("v1/auth/me/"))
        assertTrue(user.isNull("googleEmail") || user.getString("googleEmail").isEmpty())

        screens.click(R.id.saveOnDevice)
        screens.waitForDestination(R.id.nav_storage)
        screens.waitFor { downloads().isNotEmpty() }
        assertEquals("notes for the fair", java.net.URL(downloads().last()).readText())
    }
}
