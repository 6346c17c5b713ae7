package com.dortevel.android.jobs.orders

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The periodic completion act of an order whose specification runs on a schedule (set in the web
 * app): the period's act goes to the counterpart, who declines it; the responsible reopens it from
 * the order's details and it goes to the counterpart again, who accepts it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderScheduledActJobTest {

    @Test
    fun declinedPeriodicActIsReopened() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val counterpart = screens.addCounterpartContact("Olga", "Petrova")
        screens.createOrderAndSeeIt("Clean the office", "Petrova")
        val title = "Clean the office"
        screens.acceptOrder(title, "300", counterpart)

        // in the web app the user puts the order on a monthly schedule, which the counterpart accepts
        val order = screens.storedOrder(title)
        val now = java.time.Instant.now()
        screens.post("v2/{ws}/orders/order-statuses/${order.getString("id")}/change/", """{"title":"$title","price":"300",
            "currency":"BYN","measurementUnit":"month","kind":"CUSTOM","scheduler":{"frequency":"MONTHLY","interval":1,
            "startAt":"$now","until":"${now.plusSeconds(86400L * 365)}","nextDate":"$now"}}""")
        screens.counterpartDecides(counterpart, title, "accept")

        // the month's act waits for the counterpart, who declines it
        screens.openOrder(title)
        screens.waitForShownText(screens.current.getString(R.string.label_waiting_to_other_contractor_to_accept_scheduled_act, "Petrova works"))
        assertEquals("APPROVING_SCHEDULING_ACT", screens.storedOrder(title).getJSONObject("request").getString("kind"))
        screens.counterpartDecides(counterpart, title, "reject", """{"reason":"Windows not cleaned"}""")
        screens.backToOrders()

        // the responsible reopens it: it waits for the counterpart again, who accepts it
        screens.openOrder(title)
        screens.waitFor { screens.current.findViewById<View>(R.id.btnReopenScheduledAct).isShown }
        screens.click(R.id.btnReopenScheduledAct)
        screens.waitForShownText(screens.current.getString(R.string.label_waiting_to_other_contractor_to_accept_scheduled_act, "Petrova works"))
        screens.waitFor { !screens.current.findViewById<View>(R.id.btnReopenScheduledAct).isShown }
        assertEquals(listOf("AGREEMENT"), screens.orderActs(order).map { it.getString("state") })
        screens.counterpartDecides(counterpart, title, "accept")
        screens.backToOrders()
        screens.openOrder(title)
        screens.waitForText(screens.current.getString(R.string.btn_order_done))
        assertEquals(listOf("ACTUAL"), screens.orderActs(order).map { it.getString("state") })
        assertEquals("IN_PROGRESS", screens.storedOrder(title).getString("state"))
    }
}
