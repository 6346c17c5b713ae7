/*
 * Uploads a file twice as the logged-in user, registers the second upload as a version of the
 * stored attachment, and drives the versions screen opened from the storage row's menu. Version
 * rows are found by their "№n " prefix. Deleting №2, the actual version, is refused. Restoring №1
 * adds a №3 and points the attachment back at the first upload. Then №2 is deleted, and №1
 * downloads with its first content. Each step is checked against the backend's version count or
 * the attachment record, and the download against the system download manager.
 */
package com.dortevel.android.jobs.storage

import android.Manifest
import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.get
import com.dortevel.android.testing.request
import com.dortevel.android.testing.rowMenu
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
 * A file's versions: the web app uploaded a second one; the user opens the versions from the
 * storage list, cannot delete the actual one, sets the first actual again (a third version made
 * from it), deletes the second and downloads the first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageVersionsJobTest {

    @Test
    fun firstVersionIsSetActualAgainAndTheSecondDeleted() {
        val screens = Screens()
        screens.signUpAndLogIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val me = PreferenceManager.getDefaultSharedPreferences(screens.current).getString("access_token", "")!!
        val first = screens.uploadAs(me, "stand-plan.pdf", "the first plan", "application/pdf")
        // This is read before the second upload of the same title, while storedFiles still maps
        // the title to one record; plan is the attachment's numeric id used in the versions URLs.
        val plan = screens.storedFiles().getValue("stand-plan.pdf").getInt("id")
        val second = screens.uploadAs(me, "stand-plan.pdf", "the plan with the stage", "application/pdf")
        screens.request("POST", "v1/{ws}/attachments/$plan/versions/", """{"fileId":"$second"}""")

        screens.openStorageByLink()
        screens.rowMenu("stand-plan.pdf", R.string.menu_file_versions)
        screens.waitForDestination(R.id.nav_storage_item)
        // Two "№" rows mean both versions have loaded before any row menu is used.
        screens.waitFor { screens.texts(screens.current).count { it.startsWith("№") } == 2 }
        screens.show()

        // The trailing space keeps "№2 " from matching a row such as "№20".
        screens.rowMenu(R.string.move_basket_file) { it.startsWith("№2 ") }
        screens.confirm()
        screens.waitForText("The actual version of a file cannot be deleted.")
        // The refusal leaves the backend unchanged, with still two versions.
        assertEquals(2, JSONObject(screens.get("v1/{ws}/attachments/$plan/versions/")).getInt("count"))

        screens.rowMenu(R.string.restore_file) { it.startsWith("№1 ") }
        // Restoring copies №1 into a new version №3 instead of reordering, so №2 stays listed.
        screens.waitFor { screens.texts(screens.current).any { it.startsWith("№3 ") } }
        screens.waitFor { screens.texts(screens.current).any { it.startsWith("Восстановлена версия №1") } }
        screens.show()
        assertEquals(first, screens.storedFiles().getValue("stand-plan.pdf").getString("fileId"))

        screens.rowMenu(R.string.move_basket_file) { it.startsWith("№2 ") }
        screens.confirm()
        screens.waitFor { screens.texts(screens.current).none { it.startsWith("№2 ") } }
        screens.show()
        // Three versions less the deleted №2 leaves a count of 2.
        assertEquals(2, JSONObject(screens.get("v1/{ws}/attachments/$plan/versions/")).getInt("count"))

        screens.rowMenu(R.string.download_file) { it.startsWith("№1 ") }
        screens.waitFor { downloads().isNotEmpty() }
        // last() takes the final row of the download manager's query; its address must serve the
        // first upload's text.
        assertEquals("the first plan", java.net.URL(downloads().last()).readText())
    }
}
