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
 * The order's completion: the responsible marks the work done with a completion act (its
 * documents are asked for first), the counterpart rejects it; done again, the counterpart accepts
 * and the order is completed; the responsible then returns it to work.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderCompletionJobTest {

    @Test
    fun orderIsCompletedWithAnActAndReturnedToWork() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val counterpart = screens.addCounterpartContact("Olga", "Petrova")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
        val title = "Paint the office"
        screens.acceptOrder(title, "1500", counterpart)

        // the completion act: documents are asked for, then one is attached
        screens.openOrder(title)
        screens.click(R.id.btnChangeOrderStatus)
        screens.waitForDestination(R.id.nav_feature_orders_completion)
        screens.click(R.id.btnCreate)
        screens.waitForText("Add the documents of the work done")
        screens.attachFile(R.id.btnAddFiles, "act.txt", "Walls painted")
        screens.click(R.id.btnCreate)
        screens.waitForDestination(R.id.nav_feature_orders_details)
        screens.waitForShownText(screens.current.getString(R.string.label_order_locked_waiting_to_approve_completion, "Petrova works"))
        screens.waitForText("act.txt")
        val order = screens.storedOrder(title)
        assertEquals("REVIEW" to "APPROVING_ACT", order.getString("state") to order.getJSONObject("request").getString("kind"))
        val act = screens.orderActs(order).last()
        assertEquals(1, act.getJSONArray("documentList").length())

        // the counterpart rejects the act: the order is back in work
        screens.counterpartDecides(counterpart, title, "reject", """{"reason":"Walls are not dry"}""")
        screens.backToOrders()
        screens.waitForOrderRow(title, screens.current.getString(R.string.status_order_worked))
        assertEquals("DECLINED", screens.orderActs(order).last().getString("state"))

        // done again, without documents this time; the counterpart accepts: the order is completed
        screens.openOrder(title)
        screens.click(R.id.btnChangeOrderStatus)
        screens.waitForDestination(R.id.nav_feature_orders_completion)
        screens.click(R.id.btnSkip)
        screens.waitForDestination(R.id.nav_feature_orders_details)
        screens.waitForText(screens.current.getString(R.string.status_order_review))
        screens.counterpartDecides(counterpart, title, "accept")
        screens.backToOrders()
        screens.waitForOrderRow(title, screens.current.getString(R.string.status_order_finished))
        assertEquals("COMPLETED", screens.storedOrder(title).getString("state"))
        assertEquals(listOf("DECLINED", "ACTUAL"), screens.orderActs(order).map { it.getString("state") })

        // returned to work
        screens.openOrder(title)
        screens.waitForText(screens.current.getString(R.string.btn_return_order_to_work))
        screens.click(R.id.btnDecline)
        screens.waitForText(screens.current.getString(R.string.btn_order_done))
        screens.waitForText(screens.current.getString(R.string.status_order_worked))
        assertEquals("IN_PROGRESS", screens.storedOrder(title).getString("state"))
    }
}
