package com.dortevel.android.jobs.orders

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Cancelling orders from their details, with a reason: an order not yet accepted is cancelled at
 * once (the reason is asked for again when left empty); an order in work asks the counterpart,
 * and is cancelled once the counterpart accepts. The details show the reason, the list the state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp") // a tall screen: the list shows both orders without scrolling
class OrderCancelJobTest {

    @Test
    fun ordersAreCancelledWithAReason() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val counterpart = screens.addCounterpartContact("Olga", "Petrova")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
        screens.createOrderAndSeeIt("Fix the roof", "Petrova")
        val cancelled = screens.current.getString(R.string.status_order_cancelled)

        // not yet accepted: cancelled at once
        screens.openOrder("Paint the office")
        screens.waitForText(screens.current.getString(R.string.btn_cancel))
        screens.click(R.id.btnDecline)
        assertEquals(screens.current.getString(R.string.msg_error_field_required), screens.sendReason(""))
        screens.sendReason("No budget")
        screens.waitForShownText(screens.current.getString(R.string.label_rejected_order_reason, "No budget"))
        screens.waitFor { !screens.current.findViewById<View>(R.id.btnDecline).isShown }
        assertEquals("CANCELLED", screens.storedOrder("Paint the office").getString("state"))
        screens.backToOrders()
        screens.waitForOrderRow("Paint the office", cancelled)

        // in work: the counterpart accepts the cancelling
        screens.acceptOrder("Fix the roof", "900", counterpart)
        screens.openOrder("Fix the roof")
        screens.waitForText(screens.current.getString(R.string.cancel_order_title))
        screens.click(R.id.btnDecline)
        screens.sendReason("Contractor is late")
        screens.waitForShownText(screens.current.getString(R.string.label_wait_for_approve_reject_order, "Contractor is late"))
        screens.waitForText(screens.current.getString(R.string.btn_cancel_order_request))
        val order = screens.storedOrder("Fix the roof")
        assertEquals("IN_PROGRESS" to "APPROVING_CANCELING_ORDER", order.getString("state") to order.getJSONObject("request").getString("kind"))
        screens.counterpartDecides(counterpart, "Fix the roof", "accept")
        screens.backToOrders()
        screens.waitForOrderRow("Fix the roof", cancelled)
        screens.openOrder("Fix the roof")
        screens.waitForShownText(screens.current.getString(R.string.label_rejected_order_reason, "Contractor is late"))
        assertEquals("CANCELLED", screens.storedOrder("Fix the roof").getString("state"))
    }
}
