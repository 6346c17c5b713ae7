package com.dortevel.android.jobs.storage

import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.deviceFile
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The storage, opened by the app's link, lists the workspace's files; its filter's relation
 * "tasks" narrows the list to the files of the task picked there; a file of the list is opened.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageBrowseJobTest {

    @Test
    fun taskFilterShowsTheFilesOfTheTask() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.commentWithFiles("Plan the fair", "Plans for the fair",
            deviceFile("stand-plan.pdf", "the stand plan"), deviceFile("price-list.pdf", "the price list"))
        screens.commentWithFiles("Order the tent", "The tent offer", deviceFile("tent-offer.pdf", "the tent offer"))

        screens.openStorageByLink()
        screens.waitForText("tent-offer.pdf")
        screens.waitForText("stand-plan.pdf")

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_storage_filter)
        screens.click(R.id.tasks)
        screens.tapDialogRow { it == "Plan the fair" }
        ShadowDialog.getLatestDialog().onBackPressed()
        screens.settle()
        screens.show()
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_storage)
        screens.waitFor { "tent-offer.pdf" !in screens.texts(screens.current) }
        screens.waitForText("stand-plan.pdf")
        screens.waitForText("price-list.pdf")
        assertEquals("2 items", screens.current.findViewById<TextView>(R.id.tv_files_count).text.toString())
        val tasks = JSONObject(screens.get("v1/{ws}/tasks/?limit=100")).getJSONArray("results")
        val plan = (0 until tasks.length()).map(tasks::getJSONObject).first { it.getString("title") == "Plan the fair" }.getInt("id")
        val related = JSONObject(screens.get("v1/{ws}/attachments/?related_tasks=$plan")).getJSONArray("results")
        assertEquals(listOf("price-list.pdf", "stand-plan.pdf"), (0 until related.length()).map { related.getJSONObject(it).getString("title") }.sorted())

        // Opening a file of the list asks the backend for its address (url/) and keeps it: the
        // list stays, with nothing else shown (a text file opens through Google: StorageGoogleJobTest).
        screens.rowMenu("stand-plan.pdf", R.string.menu_download_file)
        screens.waitForDestination(R.id.nav_storage)
        screens.waitForText("price-list.pdf")
    }
}
