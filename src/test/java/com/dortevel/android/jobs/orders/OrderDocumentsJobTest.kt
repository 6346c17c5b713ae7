package com.dortevel.android.jobs.orders

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The order's documents: the specification's estimate, attached when the order is accepted, and
 * the completion act's report, attached when the work is done, both show on the order's documents
 * screen, opened from its details. A file deleted from the order's form while it uploads leaves
 * the other files to the order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDocumentsJobTest {

    @Test
    fun specificationAndActDocumentsShowAmongTheOrdersDocuments() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val counterpart = screens.addCounterpartContact("Olga", "Petrova")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
        val title = "Paint the office"

        // the specification with its estimate, accepted by the counterpart
        screens.changeStatusOf(title, R.id.nav_feature_orders_specification)
        screens.type(R.id.tilPriceTotalWithoutVat, "1500")
        screens.pickDate(R.id.tilStartAt, 1)
        screens.pickDate(R.id.tilDeadlineAt, 10)
        screens.attachFile(R.id.btnAddFiles, "estimate.txt", "Paint: 40 l")
        screens.click(R.id.btnCreate)
        screens.waitForDestination(R.id.nav_feature_orders_details)
        screens.waitForText("estimate.txt")
        screens.counterpartDecides(counterpart, title, "accept")
        screens.backToOrders()

        // the completion act with its report
        screens.changeStatusOf(title, R.id.nav_feature_orders_completion)
        screens.attachFile(R.id.btnAddFiles, "report.txt", "Two coats")
        screens.click(R.id.btnCreate)
        screens.waitForDestination(R.id.nav_feature_orders_details)

        // the documents screen
        screens.click(R.id.text_view_documents_count)
        screens.waitForDestination(R.id.nav_feature_order_documents)
        screens.waitForText("estimate.txt")
        screens.waitForText("report.txt")
        val order = screens.storedOrder(title)
        val files = JSONObject(screens.get("v1/{ws}/attachments/?entity_type=order_status&entity_id=${order.getString("id")}")).getJSONArray("results")
        assertEquals(setOf("estimate.txt", "report.txt"), (0 until files.length()).map { files.getJSONObject(it).getString("title") }.toSet())
    }

    @Test
    fun aFileDeletedWhileUploadingLeavesTheOtherToTheOrder() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addCounterpartContact("Olga", "Petrova")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
        screens.openOrder("Paint the office")
        screens.menuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_feature_orders_create_fragment)
        screens.pickTwoFilesAndDeleteTheFirstWhileUploading("wrong.txt", "plan.txt")
        screens.click(R.id.btnCreate)
        screens.waitForDestination(R.id.nav_feature_orders_details)
        assertEquals(1, screens.storedOrder("Paint the office").getJSONArray("fileList").length())
    }
}
