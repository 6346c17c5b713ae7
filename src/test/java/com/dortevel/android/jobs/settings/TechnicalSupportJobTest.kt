/*
 * Uses the support form with the device's file picker simulated by Robolectric. The file is
 * written to the activity's cache directory and handed back as a file Uri through the shadow
 * activity's result. The sent message is read back from the test backend's outbox. The newest
 * entry containing support-message is parsed, and its text, sender and file names are compared.
 */
package com.dortevel.android.jobs.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Drawer -> technical support: an empty message is refused; a message with a file picked from the
 * device is sent as one multipart request, and the backend keeps the text and the file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TechnicalSupportJobTest {

    @Test
    fun messageWithAFileIsSent() {
        val screens = Screens()
        val email = "user${System.nanoTime()}@example.com"
        screens.signUpAndLogIn(email)
        screens.drawerItem(R.string.technical_support_title, R.id.nav_technical_support)
        // The form is prefilled with the signed-in address, which the sender check at the end
        // expects too.
        assertEquals(email, screens.current.findViewById<TextInputLayout>(R.id.technicalSupportUserEmail).editText!!.text.toString())

        // Typing a letter and then clearing it leaves an edited but empty field. That is the state
        // expected to show the required-field error.
        screens.type(R.id.technicalSupportMessage, "x")
        screens.type(R.id.technicalSupportMessage, "")
        assertEquals(screens.current.getString(R.string.msg_error_field_required),
            screens.current.findViewById<TextInputLayout>(R.id.technicalSupportMessage).error.toString())
        assertFalse(screens.current.findViewById<View>(R.id.btnSend).isEnabled)

        // Writing into the cache directory needs no permission; the file name is what the
        // attachment list and the backend must show.
        val file = File(screens.current.cacheDir, "screen-report.txt").apply { writeText("The list does not refresh.") }
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The storage permissions are granted above, before this click, so the add-files choice
        // can go on to the picker.
        screens.click(R.id.btnAddFiles)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnFile).performClick()
        screens.settle()
        // Takes the intent that the file choice started for a result; its action must be
        // ACTION_GET_CONTENT.
        val picker = shadowOf(screens.current).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Answers that intent on the same activity, as a picker would, with the file's Uri as
        // data.
        shadowOf(screens.current).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        screens.settle()
        screens.waitFor { "screen-report.txt" in screens.texts(screens.current) }

        screens.type(R.id.technicalSupportMessage, "Tasks do not refresh after a pull.")
        screens.waitFor { screens.current.findViewById<View>(R.id.btnSend).isEnabled }
        screens.click(R.id.btnSend)
        // Landing on the dashboard marks the send as finished before the outbox is read.
        screens.waitForDestination(R.id.nav_dashboard)

        // last takes the newest outbox entry containing support-message, so messages sent earlier
        // to the same backend are ignored.
        val sent = JSONObject(TestServer.backend.outbox().last { "support-message" in it })
        // The text is followed by a line break and device info, so only the start of the message
        // is compared.
        assertTrue(sent.getString("message").startsWith("Tasks do not refresh after a pull.\nDevice info:"))
        assertEquals(email, sent.getString("from"))
        val files = sent.getJSONArray("files")
        assertTrue((0 until files.length()).any { files.getJSONObject(it).getString("filename") == "screen-report.txt" })
    }
}
