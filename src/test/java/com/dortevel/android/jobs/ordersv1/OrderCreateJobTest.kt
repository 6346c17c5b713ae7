package com.dortevel.android.jobs.ordersv1

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.attachFrom
import com.dortevel.android.testing.attachStorageFile
import com.dortevel.android.testing.back
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.openLinkInMain
import com.dortevel.android.testing.post
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.uploadAs
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A link that asks to create an order (?action=CREATE_ORDER), opened as Android opens it, leads
 * through the start to the v1 order form's chooser: an order for a contractor, who is a contact of
 * the user and has an account. The form refuses an order without a title; the created order
 * opens in its details, reaches the contractor, and its title is then changed in the same form.
 * A file of the storage attached before that refusal is stored with the order once, and so is a
 * photo the camera app takes while the device turns.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderCreateJobTest {

    @Test
    fun orderCreatedFromALinkReachesTheContractorAndIsEdited() {
        val screens = verifiedUser()
        val contractor = contractorContact(screens)

        openOrderForm(screens)
        val orderId = createAfterRefusal(screens, contractor, "Lay the tiles")
        screens.waitForText("Kern Boris")
        assertTrue(order(screens, orderId)["isCustomer"].asBoolean)

        screens.menuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_order_create)
        screens.waitFor { (screens.editTextOf(R.id.tilTitle) as EditText).text.toString() == "Lay the tiles" }
        screens.type(R.id.tilTitle, "Lay the kitchen tiles")
        screens.click(R.id.mbNext)
        screens.waitForDestination(R.id.nav_order_details)
        screens.waitForText("Lay the kitchen tiles")
        assertEquals("Lay the kitchen tiles", order(screens, orderId)["order"].asJsonObject["title"].asString)
    }

    @Test
    fun aFileAttachedBeforeARefusalIsStoredOnce() {
        val screens = verifiedUser()
        val contractor = contractorContact(screens)
        screens.uploadAs(null, "plan.txt", "floor plan", "text/plain")

        openOrderForm(screens)
        screens.attachStorageFile("plan.txt")
        screens.waitForText("plan.txt")
        val orderId = createAfterRefusal(screens, contractor, "Lay the tiles")
        assertEquals(listOf("plan.txt"), order(screens, orderId)["order"].asJsonObject["fileList"].asJsonArray.map { it.asJsonObject["title"].asString })
    }

    @Test
    fun aPhotoTakenWhileTheDeviceTurnsIsStoredWithTheOrder() {
        val screens = verifiedUser()
        val contractor = contractorContact(screens)

        // the camera app writes its photo while the device turns, then answers the form built anew
        openOrderForm(screens)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        screens.attachFrom(R.id.btnAddFiles, R.id.btnCamera)
        val camera = shadowOf(screens.current).nextStartedActivityForResult
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        screens.current.contentResolver.openOutputStream(photo)!!.use { it.write("The kitchen floor".toByteArray()) }
        screens.turnDevice()
        // the main screen built anew opens the link's chooser again, over the form
        screens.back(R.id.nav_order_create)
        (screens.current as ComponentActivity).activityResultRegistry.dispatchResult(camera.requestCode, Activity.RESULT_OK, null)
        screens.waitFor { screens.texts(screens.current).any { it.startsWith("JPEG_") } }
        screens.settle()
        val orderId = createAfterRefusal(screens, contractor, "Lay the tiles")
        val files = order(screens, orderId)["order"].asJsonObject["fileList"].asJsonArray
        assertTrue(files.single().asJsonObject["title"].asString.startsWith("JPEG_"))
    }

    /** The contractor Boris Kern, who has an account, and the user's contact for him. */
    private fun contractorContact(screens: Screens): Counterpart {
        val contractor = screens.counterpart("Boris", "Kern")
        screens.post("v1/{ws}/contacts/", """{"firstName":"Boris","lastName":"Kern","email":"${contractor.email}"}""")
        return contractor
    }

    /** The link that asks to create an order -> the chooser -> the form of an order for a contractor. */
    private fun openOrderForm(screens: Screens) {
        screens.openLinkInMain("$WEB_APP/?action=CREATE_ORDER")
        screens.waitForDestination(R.id.nav_order_create_chooser)
        screens.click(R.id.order_for_contractor)
        screens.waitForDestination(R.id.nav_order_create)
    }

    /**
     * Next with no title is refused; the order is then titled [title], given the contact of
     * [contractor] and created, and opens in its details. Returns its id.
     */
    private fun createAfterRefusal(screens: Screens, contractor: Counterpart, title: String): Int {
        screens.click(R.id.mbNext)
        screens.waitForText(screens.current.getString(R.string.order_create_error_title))
        screens.type(R.id.tilTitle, title)
        screens.editTextOf(R.id.contactSelector).performClick()
        screens.tapRow { "Kern Boris" in it }
        screens.click(R.id.mbNext)
        screens.waitForDestination(R.id.nav_order_details)
        screens.waitForText(title)
        return json(screens.get("v1/${contractor.workspaceId}/order-statuses/web/", contractor.token)).asJsonObject["results"]
            .asJsonArray.single { it.asJsonObject["order"].asJsonObject["title"].asString == title }.asJsonObject["id"].asInt
    }

    private fun order(screens: Screens, id: Int) = json(screens.get("v1/{ws}/order-statuses/web/$id/")).asJsonObject
}
