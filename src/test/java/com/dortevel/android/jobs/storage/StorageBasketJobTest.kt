package com.dortevel.android.jobs.storage

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.deviceFile
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.request
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.uploadAs
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A file of the storage is renamed (an empty name is refused), moved to the basket, found there
 * with the basket's author filter and restored; the basket's "delete" leaves a file where it is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageBasketJobTest {

    @Test
    fun renamedFileGoesToTheBasketAndComesBack() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.commentWithFiles("Plan the fair", "Plans for the fair", deviceFile("stand-plan.pdf", "the stand plan"))
        val colleague = screens.colleague("Olga", "Petrova")
        val fileId = screens.uploadAs(colleague, "old-offer.pdf", "an old offer", "application/pdf")
        val offer = screens.storedFiles().getValue("old-offer.pdf").getInt("id")
        screens.request("PUT", "v1/{ws}/attachments/$offer/to-trash/", "{}", colleague)
        screens.openStorageByLink()

        screens.rowMenu("stand-plan.pdf", R.string.menu_rename)
        screens.waitForDestination(R.id.editFileNameFullscreenDialog)
        // an empty name goes to the backend, which refuses it; the dialog shows the refusal
        screens.typeInDialog(R.id.editNameInputLayout, "")
        screens.dialogView(R.id.saveButton).performClick()
        screens.waitForText("HTTP 400 Bad Request")
        assertTrue("stand-plan.pdf" in screens.storedFiles())
        screens.typeInDialog(R.id.editNameInputLayout, "Fair stand plan")
        screens.dialogView(R.id.saveButton).performClick()
        // The dialog closes by the activity's back, which the FragmentManager takes (navigation
        // 2.9): it leaves the storage screen too, for the dashboard; the link opens it again.
        screens.waitForDestination(R.id.nav_dashboard)
        screens.openStorageByLink()
        screens.waitForText("Fair stand plan.pdf")
        assertTrue("Fair stand plan.pdf" in screens.storedFiles())

        screens.rowMenu("Fair stand plan.pdf", R.string.move_basket_file)
        screens.confirm()
        screens.waitFor { "Fair stand plan.pdf" in screens.storedFiles(isTrash = true) }
        screens.waitFor { "Fair stand plan.pdf" !in screens.texts(screens.current) }
        screens.storageTab(1)
        screens.waitForText("Fair stand plan.pdf")
        screens.waitForText("old-offer.pdf")
        assertEquals(setOf("Fair stand plan.pdf", "old-offer.pdf"), screens.storedFiles(isTrash = true).keys)

        // "delete" in the basket asks, then leaves the file where it is (the code sends nothing)
        screens.rowMenu("old-offer.pdf", R.string.menu_delete)
        screens.confirm()
        screens.waitForText("old-offer.pdf")
        assertTrue("old-offer.pdf" in screens.storedFiles(isTrash = true))
        assertEquals("an old offer", storedContent(fileId))

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_storage_basket_filter)
        screens.click(R.id.author)
        screens.tapDialogRow { "Berg" in it }
        ShadowDialog.getLatestDialog().onBackPressed()
        screens.settle()
        screens.show()
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_storage)
        screens.storageTab(1)
        screens.waitFor { "old-offer.pdf" !in screens.texts(screens.current) }
        screens.waitForText("Fair stand plan.pdf")

        screens.rowMenu("Fair stand plan.pdf", R.string.menu_restore)
        screens.waitFor { "Fair stand plan.pdf" !in screens.texts(screens.current) }
        screens.storageTab(0)
        screens.waitForText("Fair stand plan.pdf")
        assertTrue("Fair stand plan.pdf" in screens.storedFiles())
    }
}
