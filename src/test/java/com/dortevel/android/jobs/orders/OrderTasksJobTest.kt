package com.dortevel.android.jobs.orders

import android.widget.AutoCompleteTextView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapFirstDialogRow
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * The order's relations and its tasks: from the order's details the user links two tasks to the
 * order (a link without its kind is refused); the relations list shows both, and so does the
 * order's tasks screen. A task linked in a new order's form and unlinked again after the form
 * refused the order is not linked to the order created then.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp") // a tall screen: the lists show both tasks without scrolling
class OrderTasksJobTest {

    @Test
    fun relatedTasksShowAmongTheOrdersTasks() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addCounterpartContact("Olga", "Petrova")
        screens.createTaskAndSeeIt("Buy paint")
        screens.createTaskAndSeeIt("Cover the floor")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")

        // the relations: a link needs its kind first
        screens.openOrder("Paint the office")
        screens.click(R.id.text_view_relation_count)
        screens.dialogView(R.id.button_add_relation).performClick()
        screens.settle()
        screens.dialogView(R.id.save).performClick()
        screens.settle()
        assertEquals(screens.current.getString(R.string.error_relation_kind_required), screens.answerAlert())
        screens.relateTask("Buy paint")
        screens.waitForText("Buy paint")
        screens.dialogView(R.id.button_add_relation).performClick()
        screens.settle()
        screens.relateTask("Cover the floor")
        screens.waitForText("Cover the floor")
        screens.waitForText("Buy paint")
        val order = screens.storedOrder("Paint the office")
        val relations = JSONObject(screens.get("v2/{ws}/orders/order-statuses/${order.getString("id")}/relations/")).getJSONArray("results")
        assertEquals(setOf("Buy paint", "Cover the floor"),
            (0 until relations.length()).map { relations.getJSONObject(it).getJSONObject("relation").getString("name") }.toSet())
        screens.closeDialog()

        // the order's tasks
        screens.click(R.id.tv_tasks)
        screens.waitForDestination(R.id.nav_feature_order_tasks)
        screens.waitForText("Buy paint")
        screens.waitForText("Cover the floor")
    }

    @Test
    fun aTaskUnlinkedAfterTheFormRefusedTheOrderIsNotSentWithIt() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addCounterpartContact("Olga", "Petrova")
        screens.createTaskAndSeeIt("Buy paint")

        // a new order's form with the task linked, refused for want of a deadline
        screens.tab(R.id.nav_orders, R.id.nav_feature_orders_list)
        screens.click(R.id.btnCreateOrder)
        screens.waitForDestination(R.id.nav_feature_orders_create_fragment)
        screens.type(R.id.tilTitle, "Paint the office")
        screens.editTextOf(R.id.signatorySelector).performClick()
        screens.tapFirstDialogRow()
        screens.editTextOf(R.id.contractorSelector).performClick()
        screens.tapRow { "Petrova" in it }
        screens.click(R.id.btnShowMore)
        (screens.editTextOf(R.id.relationType) as AutoCompleteTextView).showDropDown()
        screens.settle()
        check(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)) { "drop-down not shown" }
        screens.editTextOf(R.id.chooseRelationType).performClick()
        screens.settle()
        screens.tapRow("Buy paint")
        screens.click(R.id.btnCreate)
        val deadline = screens.current.findViewById<TextInputLayout>(R.id.dateFinishAt)
        assertEquals(screens.current.getString(R.string.error_date_end_required), deadline.error?.toString())

        // the task unlinked, the deadline given: the order is created without the link
        views(screens.current.findViewById(R.id.chipRelations)).filterIsInstance<Chip>().single { it.text.toString() == "Buy paint" }
            .performCloseIconClick()
        screens.settle()
        screens.pickDate(R.id.dateFinishAt, 10)
        screens.click(R.id.btnCreate)
        screens.waitForDestination(R.id.nav_feature_orders_details)
        val order = screens.storedOrder("Paint the office")
        val relations = JSONObject(screens.get("v2/{ws}/orders/order-statuses/${order.getString("id")}/relations/")).getJSONArray("results")
        assertEquals(0, relations.length())
    }
}
