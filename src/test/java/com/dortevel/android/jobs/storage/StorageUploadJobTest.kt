package com.dortevel.android.jobs.storage

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.answerFilePicker
import com.dortevel.android.testing.attachFrom
import com.dortevel.android.testing.deviceFile
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Files picked on the device for a task's comment are uploaded to the storage server (its token
 * got with the workspace's storage password; the file sent in chunks of 1 MiB) and list in the
 * comment and in the storage; a file over 25 MB is refused with the app's message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageUploadJobTest {

    @Test
    fun uploadedFilesListInTheCommentAndInTheStorage() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val prices = "price line\n".repeat(150_000)
        screens.commentWithFiles("Plan the fair", "Plans for the fair",
            deviceFile("stand-plan.pdf", "the stand plan"), deviceFile("price-list.pdf", prices))

        screens.attachFrom(R.id.btnAttach, R.id.btnFile)
        screens.answerFilePicker(deviceFile("fair-video.pdf", "x".repeat(26 * 1024 * 1024)))
        screens.waitForText(screens.current.getString(R.string.format_msg_max_size_file, "25 MB"))

        screens.openStorageByLink()
        screens.waitForText("stand-plan.pdf")
        screens.waitForText("price-list.pdf")
        val stored = screens.storedFiles()
        assertEquals(setOf("stand-plan.pdf", "price-list.pdf"), stored.keys)
        assertEquals("the stand plan", storedContent(stored.getValue("stand-plan.pdf").getString("fileId")))
        assertEquals(prices, storedContent(stored.getValue("price-list.pdf").getString("fileId")))
    }
}
