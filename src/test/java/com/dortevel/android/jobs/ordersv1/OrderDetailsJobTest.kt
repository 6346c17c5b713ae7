/*
 * Runs one Robolectric test that steps through the app's screens and checks each UI result against
 * the backend's JSON, which the two private helpers read. The shared steps (verifiedUser,
 * counterpart, orderFrom, openOrderFromNotifications) create the user, the customer and the order
 * before any screen is touched. Later checks depend on the order id that orderFrom returns.
 */
package com.dortevel.android.jobs.ordersv1

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.back
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.tapNotification
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A customer of another company sends the user an order; the user opens it from the
 * notification, marks it favourite, logs work twice, finds both records in the order's work log
 * journal and deletes one, cannot delete the order once work is logged, and hands the order to a
 * colleague.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDetailsJobTest {

    @Test
    fun orderFromNotificationIsKeptLoggedAndHandedOn() {
        val screens = verifiedUser()
        screens.addColleague("Clara", "Mohr")
        // The colleague added as "Clara", "Mohr" is looked for in the list as last name then first
        // name.
        val colleague = "Mohr Clara"
        val customer = screens.counterpart("Boris", "Kern")
        val orderId = screens.orderFrom(customer, "Paint the fence")
        screens.openOrderFromNotifications("Paint the fence")
        screens.waitForText("Paint the fence")
        screens.waitForText("Kern Boris")

        screens.menuAction(R.id.favorite)
        screens.waitFor { screens.current.findViewById<View>(R.id.image_view_favorite).isShown }
        // The icon on screen is not enough: the backend's order record must also report isFavorite
        // as true.
        screens.waitFor { order(screens, orderId)["isFavorite"].asBoolean }

        screens.click(R.id.order_work_log_clickable)
        screens.logWork("2")
        screens.waitForText(screens.current.getString(R.string.hours, "2"))
        screens.click(R.id.order_work_log_clickable)
        screens.logWork("3")
        // The total goes from 2 to 5 hours because the second entry of 3 hours adds to the first.
        screens.waitForText(screens.current.getString(R.string.hours, "5"))

        screens.click(R.id.order_work_log_journal)
        screens.waitForDestination(R.id.nav_orders_work_log)
        val twoHours = screens.current.getString(R.string.orders_detail_work_log_record, screens.current.getString(R.string.hours, "2"))
        val threeHours = screens.current.getString(R.string.orders_detail_work_log_record, screens.current.getString(R.string.hours, "3"))
        screens.waitForText(twoHours)
        screens.waitForText(threeHours)
        // The backend holds the entries in minutes, the later one first: 3 hours as 180 and 2
        // hours as 120.
        assertEquals(listOf(180, 120), workLog(screens, orderId))
        // The 3-hour record is deleted from its row's context menu; once confirmed, both the
        // screen and the backend keep only the 120-minute record.
        screens.rowMenu(R.string.title_delete, R.id.contextMenu) { it == threeHours }
        screens.confirm()
        screens.waitFor { threeHours !in screens.texts(screens.current) }
        assertEquals(listOf(120), workLog(screens, orderId))

        screens.back(R.id.nav_order_details)
        // Back on the details, the total has dropped to the remaining 2 hours.
        screens.waitForText(screens.current.getString(R.string.hours, "2"))
        screens.menuAction(R.id.delete)
        screens.confirm()
        // With work logged, the delete is refused with this message and the order stays.
        screens.waitForText(screens.current.getString(R.string.msg_decline_delete_order_lead))

        // The contractor is changed through the change-user button inside the contractor section
        // of the details.
        screens.current.findViewById<View>(R.id.contractor).findViewById<View>(R.id.button_change_user).performClick()
        screens.tapRow(colleague)
        screens.waitFor { order(screens, orderId)["contractor"].asJsonObject["lastName"].asString == "Mohr" }
        // The order is opened again from its notification, so the colleague's name is checked on a
        // newly opened details screen.
        screens.back(R.id.nav_notifications)
        screens.tapNotification("Paint the fence")
        screens.waitForDestination(R.id.nav_order_details)
        screens.waitForText(colleague)
    }

    /**
     * The order's record from the web endpoint; the test reads isFavorite and the contractor's
     * lastName from it.
     */
    private fun order(screens: Screens, id: Int) = json(screens.get("v1/{ws}/order-statuses/web/$id/")).asJsonObject

    /**
     * Maps each work log record to its value, kept in the endpoint's order, so the assertions
     * check both the minutes and their order.
     */
    private fun workLog(screens: Screens, id: Int) = json(screens.get("v1/{ws}/order-statuses/$id/worklog/")).asJsonObject["results"]
        .asJsonArray.map { it.asJsonObject["value"].asInt }
}
