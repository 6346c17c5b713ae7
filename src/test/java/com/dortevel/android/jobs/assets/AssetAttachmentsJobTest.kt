/*
 * Creates an asset through the form while attaching two files, with Robolectric answering the
 * device's file picker. For each file, the user writes a small file into the app's files
 * directory, opens the add-files dialog and presses its file choice. The captured GET_CONTENT
 * intent is then fed a result that points at that file. After sending, the attachments screen must
 * list both names, and the backend's copy of the asset must carry the same two titles in its
 * fileList.
 */
package com.dortevel.android.jobs.assets

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Assets list -> add: the user attaches two files from the device to the new asset (the file
 * picker answers with each), creates it, and its attachments screen lists both files.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetAttachmentsJobTest {

    @Test
    fun filesAttachedToANewAssetAreListed() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addCategory("Tools")
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Both storage permissions are granted on the application's shadow before the form opens,
        // ahead of any file choice.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screens.openAssets()

        screens.click(R.id.btnAddAsset)
        screens.waitForDestination(R.id.create_new_asset)
        screens.type(R.id.tilTitle, "Drill")
        screens.editTextOf(R.id.tilCategory).performClick()
        screens.tapRow("Tools")
        screens.click(R.id.btnSelectYourself)
        for (name in listOf("manual.txt", "warranty.txt")) {
            val file = File(application.filesDir, name).apply { writeText("$name of the drill") }
            screens.click(R.id.btnAddFiles)
            screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnFile).performClick()
            screens.settle()
            // Takes the latest intent the activity started for a result; the check below fails
            // with that intent printed if it is not a content picker.
            val picker = shadowOf(screens.current).nextStartedActivityForResult
            check(picker.intent.action == Intent.ACTION_GET_CONTENT) { "no file picker: ${picker.intent}" }
            // Delivering RESULT_OK with a file Uri stands for the user choosing that file, after
            // which the form must show its name.
            shadowOf(screens.current).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            screens.settle()
            screens.waitForText(name)
        }
        screens.click(R.id.btnSend)
        screens.waitForDestination(R.id.nav_asset_detail)
        screens.waitForText("Drill")

        screens.click(R.id.btnAttachments)
        screens.waitForDestination(R.id.nav_asset_attachments)
        screens.waitForText("manual.txt")
        screens.waitForText("warranty.txt")
        val assets = JSONObject(screens.get("v1/{ws}/assets/")).getJSONArray("results")
        // Only one asset exists, so index 0 is Drill; its details are fetched by id to read
        // fileList.
        val asset = JSONObject(screens.get("v1/{ws}/assets/${assets.getJSONObject(0).getLong("id")}/"))
        val files = asset.getJSONArray("fileList")
        // Titles are compared as a set, so the order of the stored files does not matter.
        assertEquals(setOf("manual.txt", "warranty.txt"), (0 until files.length()).map { files.getJSONObject(it).getString("title") }.toSet())
    }
}
