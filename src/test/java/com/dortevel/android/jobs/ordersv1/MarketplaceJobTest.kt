package com.dortevel.android.jobs.ordersv1

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.post
import com.dortevel.android.testing.push
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tap
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A customer of another company publishes an order to the marketplace; a push message about it
 * (order_id) opens the app at the marketplace order's details. The user, who accepted the terms of
 * service on the web, responds: a response without a comment is refused, the one with a comment
 * reaches the customer in a chat of its own, and the order shows as already answered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketplaceJobTest {

    @Test
    fun publishedOrderFromAPushIsAnswered() {
        freshSocketConnections()
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.verifyMyCompany()
        screens.post("v1/auth/accept-agreement/", "{}")
        val customer = screens.counterpart("Boris", "Kern")
        val orderId = json(screens.post("v1/${customer.workspaceId}/orders/", """{"title":"Tile the bathroom","description":"Six square metres",
            |"customer":${customer.employeeId},"dateEnd":"2030-03-01T18:00:00","currency":"BYN","price":300.0,"location":"Minsk",
            |"isMarketplace":true}""".trimMargin(), customer.token)).asJsonObject["id"].asInt
        val workspaceId = json(screens.get("v1/workspaces/{ws}/")).asJsonObject["id"].asInt

        screens.tap(push("New order", "Tile the bathroom", mapOf("order_id" to "$orderId", "workspace_id" to "$workspaceId")))
        check(screens.next() is MainActivity)
        screens.waitForDestination(R.id.nav_marketplace_order_details)
        screens.waitForText("Tile the bathroom")
        screens.waitForText("Kern Boris")
        screens.waitForText("300 BYN")
        screens.click(R.id.tvSendRequest)
        screens.waitForDestination(R.id.nav_order_respond)
        screens.click(R.id.mbNext)
        screens.waitForText(screens.current.getString(R.string.error_for_respond_need_write_comment))
        screens.type(R.id.tilDescription, "I can do it next week")
        screens.click(R.id.mbNext)
        screens.waitForDestination(R.id.nav_marketplace_order_details)
        screens.waitForText(screens.current.getString(R.string.label_order_already_responded))
        assertFalse(screens.current.findViewById<View>(R.id.tvSendRequest).isShown)

        val responses = json(screens.get("v1/${customer.workspaceId}/order-statuses/web/", customer.token)).asJsonObject["results"].asJsonArray
            .map { it.asJsonObject }.filter { it["contractor"].isJsonObject }
        assertEquals(listOf("Berg"), responses.map { it["contractor"].asJsonObject["lastName"].asString })
        val status = responses.single()["id"].asInt
        val chat = json(screens.get("v1/${customer.workspaceId}/order-statuses/$status/chats/", customer.token)).asJsonObject["results"]
            .asJsonArray[0].asJsonObject["id"].asInt
        assertEquals("I can do it next week", json(screens.get("v1/${customer.workspaceId}/order-statuses/$status/chats/$chat/messages/", customer.token))
            .asJsonObject["results"].asJsonArray[0].asJsonObject["content"].asString)
    }
}
