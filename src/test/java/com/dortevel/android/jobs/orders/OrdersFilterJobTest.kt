package com.dortevel.android.jobs.orders

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.back
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The orders list filtered by state (its chips) and by the filter screen's responsible employees
 * and contacts, then reset; and an order edited from its details (the title is asked for when
 * left empty): the details and the list show the new title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp") // a tall screen: the list shows both orders without scrolling
class OrdersFilterJobTest {

    @Test
    fun ordersAreFilteredAndOneIsEdited() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val petrova = screens.addCounterpartContact("Olga", "Petrova")
        screens.addCounterpartContact("Maria", "Sokolova")
        val colleague = screens.joinColleague("Ivan", "Orlov")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
        screens.createOrderAndSeeIt("Fix the roof", "Sokolova")
        screens.acceptOrder("Paint the office", "1500", petrova)
        // in the web app the roof is handed to the colleague
        screens.post("v2/{ws}/orders/order-statuses/${screens.storedOrder("Fix the roof").getString("id")}/responsible/", """{"responsibleId":$colleague}""")

        // states: only the orders in work, then all again
        screens.click(R.id.chip_orders_in_progress)
        screens.waitForList()
        screens.waitFor { screens.shownOrders() == listOf("Paint the office") }
        screens.click(R.id.chip_orders_all)
        screens.waitFor { screens.shownOrders().toSet() == setOf("Paint the office", "Fix the roof") }

        // the filter screen: the colleague's orders, then Petrova's, then none
        screens.openOrdersFilter()
        screens.editTextOf(R.id.responsibleSelector).performClick()
        screens.tapRow("Orlov Ivan")
        screens.dialogView(R.id.button_done).performClick()
        screens.waitForShownText(screens.current.getString(R.string.selected_count, 1))
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_feature_orders_list)
        screens.waitFor { screens.shownOrders() == listOf("Fix the roof") }

        screens.openOrdersFilter()
        screens.menuAction(R.id.resetFilter)
        screens.editTextOf(R.id.contactSelector).performClick()
        screens.tapRow { "Petrova" in it }
        screens.dialogView(R.id.button_done).performClick()
        screens.waitForShownText(screens.current.getString(R.string.selected_count, 1))
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_feature_orders_list)
        screens.waitFor { screens.shownOrders() == listOf("Paint the office") }

        screens.openOrdersFilter()
        screens.menuAction(R.id.resetFilter)
        screens.click(R.id.btnShowResult)
        screens.waitForDestination(R.id.nav_feature_orders_list)
        screens.waitFor { screens.shownOrders().toSet() == setOf("Paint the office", "Fix the roof") }

        // edit: the form opens with the order; an empty title is refused
        screens.openOrder("Fix the roof")
        screens.menuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_feature_orders_create_fragment)
        screens.waitFor { (screens.editTextOf(R.id.tilTitle) as android.widget.EditText).text.toString() == "Fix the roof" }
        screens.type(R.id.tilTitle, "")
        screens.click(R.id.btnCreate)
        screens.waitForText(screens.current.getString(R.string.error_title_required))
        screens.type(R.id.tilTitle, "Fix the roof and the gutters")
        screens.click(R.id.btnCreate)
        screens.waitForDestination(R.id.nav_feature_orders_details)
        screens.waitForText("Fix the roof and the gutters")
        screens.back(R.id.nav_feature_orders_details)
        screens.backToOrders()
        screens.waitFor { screens.shownOrders().toSet() == setOf("Paint the office", "Fix the roof and the gutters") }
        assertEquals("LEADS", screens.storedOrder("Fix the roof and the gutters").getString("state"))
    }
}
