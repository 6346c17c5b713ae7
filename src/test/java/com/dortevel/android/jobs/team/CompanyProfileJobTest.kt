package com.dortevel.android.jobs.team

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.answerFilePicker
import com.dortevel.android.testing.deviceFile
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Drawer -> company profile -> edit: the owner picks a logo from the device (a PDF is refused with
 * the app's message, a PNG becomes the company's logo), describes the company, saves, and the
 * profile shows the description.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompanyProfileJobTest {

    @Test
    fun companyLogoAndDescriptionAreSaved() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.editCompany()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        pickLogo(screens, deviceFile("logo.pdf", "not an image"))
        screens.waitForText(screens.current.getString(R.string.msg_loading_avatar_available_extensions))
        assertNull(JSONObject(screens.get("v1/workspaces/{ws}/")).optJSONObject("logoFile"))
        screens.show()
        pickLogo(screens, png("logo.png"))
        screens.waitFor { JSONObject(screens.get("v1/workspaces/{ws}/")).optJSONObject("logoFile") != null }

        screens.type(R.id.til_about_company, "We paint offices")
        screens.click(R.id.mb_save)
        screens.waitForDestination(R.id.nav_employee_profile)
        screens.waitForText("We paint offices")

        val workspace = JSONObject(screens.get("v1/workspaces/{ws}/"))
        assertEquals("We paint offices", workspace.getString("description"))
        assertEquals("logo.png", workspace.getJSONObject("logoFile").getString("name"))
    }

    /** The avatar -> load from the device -> the system's picker answers with [file]. */
    private fun pickLogo(screens: Screens, file: File) {
        screens.click(R.id.iv_avatar)
        screens.dialogView(R.id.itemLoadFromDevice).performClick()
        screens.settle()
        screens.answerFilePicker(file)
    }

    /** A small PNG image among the device's downloads. */
    private fun png(name: String): File = deviceFile(name, "").apply {
        outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
