/*
 * Uploads three PDFs to the workspace storage as the logged-in user, then attaches two of them to
 * a new task's comment through the storage picker and sends the comment. The shared steps from
 * StorageSteps drive the screens: openNewTask makes the task, and pickFromStorage answers the
 * picker activity that the comment screen started for a result. The check reads the task's first
 * comment back from the backend and compares its file ids with the ids uploadAs returned.
 */
package com.dortevel.android.jobs.storage

import android.Manifest
import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.attachFrom
import com.dortevel.android.testing.get
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.uploadAs
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Files already in the storage are picked for a task: in the task's comments the storage picker
 * lists the workspace's files; two are picked and sent with the comment, which holds them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoragePickJobTest {

    @Test
    fun filesPickedFromStorageGoWithTheTaskComment() {
        val screens = Screens()
        screens.signUpAndLogIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The app's own token, so uploadAs stores the files as the logged-in user rather than as a
        // colleague.
        val me = PreferenceManager.getDefaultSharedPreferences(screens.current).getString("access_token", "")!!
        val plan = screens.uploadAs(me, "stand-plan.pdf", "the stand plan", "application/pdf")
        val prices = screens.uploadAs(me, "price-list.pdf", "the price list", "application/pdf")
        // This file is uploaded but never picked, so its id must not turn up in the comment.
        screens.uploadAs(me, "old-offer.pdf", "an old offer", "application/pdf")

        screens.openNewTask("Plan the fair")
        screens.click(R.id.view_comments_click_area)
        screens.waitForDestination(R.id.nav_comment_fragment)
        // btnStorage takes the attach menu to the storage picker, where commentWithFiles uses
        // btnFile and the device's file picker.
        screens.attachFrom(R.id.btnAttach, R.id.btnStorage)
        screens.pickFromStorage("stand-plan.pdf", "price-list.pdf")
        screens.waitForText("stand-plan.pdf")
        screens.waitForText("price-list.pdf")
        screens.type(R.id.editor, "Plan and prices")
        screens.click(R.id.btnSend)
        screens.waitForText("Plan and prices")
        screens.show()
        // Index 0 holds the only task and, below, the only comment this test makes.
        val task = JSONObject(screens.get("v1/{ws}/tasks/")).getJSONArray("results").getJSONObject(0).getInt("id")
        val comment = JSONObject(screens.get("v1/{ws}/tasks/$task/comments/")).getJSONArray("results").getJSONObject(0)
        val files = comment.getJSONArray("fileList").let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("fileId") } }
        assertEquals(setOf(plan, prices), files.toSet())
    }
}
