package com.dortevel.android.jobs.orders

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The order's details life cycle up to the work: the responsible accepts the order with its
 * specification, which the counterpart accepts; a change of the specification is withdrawn;
 * changes the counterpart asks for are declined (with a reason) or approved. Each step shows on
 * the details and in the list, and the backend keeps the specifications and requests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderLifecycleJobTest {

    @Test
    fun acceptedOrderIsChangedAndItsRequestsAreDecided() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val counterpart = screens.addCounterpartContact("Olga", "Petrova")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
        val title = "Paint the office"

        // accept: the specification screen asks for a price first
        screens.openOrder(title)
        screens.click(R.id.btnChangeOrderStatus)
        screens.waitForDestination(R.id.nav_feature_orders_specification)
        screens.click(R.id.btnCreate)
        screens.waitForText(screens.current.getString(R.string.error_price_can_not_be_null))
        screens.type(R.id.tilPriceTotalWithoutVat, "1500")
        screens.pickDate(R.id.tilStartAt, 1)
        screens.pickDate(R.id.tilDeadlineAt, 10)
        screens.click(R.id.btnCreate)
        screens.waitForDestination(R.id.nav_feature_orders_details)
        screens.waitForShownText(screens.current.getString(R.string.label_order_locked_waiting_to_approve, "Petrova works"))
        screens.waitForText(screens.current.getString(R.string.status_order_agreement))
        var order = screens.storedOrder(title)
        assertEquals("AGREEMENT", order.getString("state"))
        assertEquals("APPROVING_SPECIFICATION", order.getJSONObject("request").getString("kind"))

        // the counterpart accepts the specification: the order is in work at its price
        screens.counterpartDecides(counterpart, title, "accept")
        screens.backToOrders()
        screens.waitForOrderRow(title, screens.current.getString(R.string.status_order_worked))
        screens.openOrder(title)
        screens.waitForText("1500")
        screens.waitForText(screens.current.getString(R.string.btn_order_done))
        order = screens.storedOrder(title)
        assertEquals("IN_PROGRESS", order.getString("state"))
        assertEquals(1500.0, order.getDouble("price"), 0.0)

        // change: the specification screen shows the actual one; the change waits for the counterpart until withdrawn
        screens.click(R.id.btnChangeOrder)
        screens.waitForDestination(R.id.nav_feature_orders_specification)
        screens.waitFor { screens.texts(screens.current).contains("1500.0") }
        screens.type(R.id.tilPriceTotalWithoutVat, "1800")
        screens.click(R.id.btnCreate)
        screens.waitForDestination(R.id.nav_feature_orders_details)
        screens.waitForText(screens.current.getString(R.string.label_order_locked_changing_specification))
        screens.waitForText(screens.current.getString(R.string.btn_cancel_order_request))
        screens.click(R.id.btnDecline)
        screens.waitForText(screens.current.getString(R.string.btn_order_done))
        val withdrawn = screens.orderRequests(order.getString("id")).last()
        assertEquals("APPROVING_CHANGING_SPECIFICATION" to "CANCELLED", withdrawn.getString("kind") to withdrawn.getString("state"))
        assertEquals(1500.0, screens.storedOrder(title).getDouble("price"), 0.0)
        assertEquals(listOf("ACTUAL" to 1500.0, "DECLINED" to 1800.0),
            screens.orderSpecifications(order).map { it.getString("state") to it.getDouble("price") })

        // the counterpart asks for 2000: declined, first without a reason
        screens.counterpartSends(counterpart, order.getString("id"), "change/", """{"title":"$title","price":"2000","currency":"BYN"}""")
        screens.backToOrders()
        screens.openOrder(title)
        screens.waitForText(screens.current.getString(R.string.btn_decline))
        screens.click(R.id.btnDecline)
        assertEquals(screens.current.getString(R.string.msg_error_field_required), screens.sendReason(""))
        screens.sendReason("Too expensive")
        screens.waitForText(screens.current.getString(R.string.btn_order_done))
        val declined = screens.orderRequests(order.getString("id")).last()
        assertEquals("REJECTED" to "Too expensive", declined.getString("state") to declined.getString("reason"))

        // the counterpart asks for 1700: approved, the order takes the new price
        screens.counterpartSends(counterpart, order.getString("id"), "change/", """{"title":"$title","price":"1700","currency":"BYN"}""")
        screens.backToOrders()
        screens.openOrder(title)
        screens.waitForText(screens.current.getString(R.string.btn_approve))
        screens.click(R.id.btnChangeOrderStatus)
        screens.waitForText("1700")
        screens.backToOrders()
        screens.waitForOrderRow(title, "1700")
        assertEquals(1700.0, screens.storedOrder(title).getDouble("price"), 0.0)
        assertEquals("ACCEPTED", screens.orderRequests(order.getString("id")).last().getString("state"))
    }
}
