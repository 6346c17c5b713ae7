package com.dortevel.android.jobs.orders

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The order's relations and its tasks: from the order's details the user links two tasks to the
 * order (a link without its kind is refused); the relations list shows both, and so does the
 * order's tasks screen.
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
}
