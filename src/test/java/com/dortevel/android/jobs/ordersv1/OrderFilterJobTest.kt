package com.dortevel.android.jobs.ordersv1

import android.widget.EditText
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The user deletes an order sent by one customer and lands in the orders list (two orders from two
 * customers remain); the list's filter narrows it to one customer, picked among the
 * counterparts of the workspace's orders.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderFilterJobTest {

    @Test
    fun ordersAreFilteredByCounterpart() {
        freshSocketConnections()
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.verifyMyCompany()
        val boris = screens.counterpart("Boris", "Kern")
        val dana = screens.counterpart("Dana", "Voss")
        val fence = screens.orderFrom(boris, "Paint the fence")
        screens.orderFrom(boris, "Fix the roof")
        screens.orderFrom(dana, "Wash the windows")
        screens.openOrderFromNotifications("Paint the fence")
        screens.waitForText("Paint the fence")
        screens.menuAction(R.id.delete)
        screens.confirm()
        screens.waitForDestination(R.id.nav_orders)
        screens.waitForList()
        screens.waitForRow(R.id.rvOrders, "Fix the roof")
        screens.waitForRow(R.id.rvOrders, "Wash the windows")
        assertFalse("Paint the fence" in screens.rowTexts(R.id.rvOrders))
        assertEquals(listOf("Wash the windows", "Fix the roof"), titles(screens))

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_orders_filter)
        screens.click(R.id.text_view_group_title_relations)
        screens.editTextOf(R.id.order_contact).performClick()
        screens.tapRow { "Kern Boris" in it }
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.waitFor { (screens.editTextOf(R.id.order_contact) as EditText).text.toString() == "Kern Boris (Kern works)" }
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_orders)
        screens.waitForList()
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        val shown = screens.rowTexts(R.id.rvOrders)
        assertTrue("Fix the roof" in shown)
        assertFalse("Wash the windows" in shown)
        assertEquals(listOf("Fix the roof"), titles(screens, "?counterpart=${boris.employeeId}"))
    }

    private fun titles(screens: Screens, query: String = "") = json(screens.get("v1/{ws}/order-statuses/web/$query"))
        .asJsonObject["results"].asJsonArray.map { it.asJsonObject["order"].asJsonObject["title"].asString }
}
