package com.dortevel.android.jobs.ordersv1

import android.widget.EditText
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.openLinkInMain
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A link that asks to create an order (?action=CREATE_ORDER), opened as Android opens it, leads
 * through the start to the v1 order form's chooser: an order for a contractor, who is a contact of
 * the user and has an account. The form refuses an order without a title; the created order
 * opens in its details, reaches the contractor, and its title is then changed in the same form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderCreateJobTest {

    @Test
    fun orderCreatedFromALinkReachesTheContractorAndIsEdited() {
        freshSocketConnections()
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.verifyMyCompany()
        val contractor = screens.counterpart("Boris", "Kern")
        screens.post("v1/{ws}/contacts/", """{"firstName":"Boris","lastName":"Kern","email":"${contractor.email}"}""")

        screens.openLinkInMain("$WEB_APP/?action=CREATE_ORDER")
        screens.waitForDestination(R.id.nav_order_create_chooser)
        screens.click(R.id.order_for_contractor)
        screens.waitForDestination(R.id.nav_order_create)
        screens.click(R.id.mbNext)
        screens.waitForText(screens.current.getString(R.string.order_create_error_title))
        screens.type(R.id.tilTitle, "Lay the tiles")
        screens.editTextOf(R.id.contactSelector).performClick()
        screens.tapRow { "Kern Boris" in it }
        screens.click(R.id.mbNext)
        screens.waitForDestination(R.id.nav_order_details)
        screens.waitForText("Lay the tiles")
        screens.waitForText("Kern Boris")
        val orderId = json(screens.get("v1/${contractor.workspaceId}/order-statuses/web/", contractor.token)).asJsonObject["results"]
            .asJsonArray.single { it.asJsonObject["order"].asJsonObject["title"].asString == "Lay the tiles" }.asJsonObject["id"].asInt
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

    private fun order(screens: Screens, id: Int) = json(screens.get("v1/{ws}/order-statuses/web/$id/")).asJsonObject
}
