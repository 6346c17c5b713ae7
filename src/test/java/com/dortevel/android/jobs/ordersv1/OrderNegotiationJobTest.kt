package com.dortevel.android.jobs.ordersv1

import android.widget.EditText
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.dortevel.components.ext.inSimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The contractor proposes new terms from the order's chat (a VAT rate above 99 % is refused), the
 * customer accepts them over socket.io and the order is in progress; the contractor then keeps
 * the payments journal: an empty amount is refused, two payments are added, one is corrected and
 * one deleted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderNegotiationJobTest {

    @Test
    fun acceptedTermsStartTheOrderAndItsPaymentsAreKept() {
        val screens = verifiedUser()
        val customer = screens.counterpart("Boris", "Kern")
        val orderId = screens.orderFrom(customer, "Paint the fence")
        val socket = CounterpartSocket(customer)
        try {
            screens.openOrderChat("Paint the fence", "Paint the fence")
            val chatId = screens.chatIdOf(orderId)

            screens.click(R.id.btnCommand)
            screens.click(R.id.btn_change_condition)
            screens.waitForDestination(R.id.nav_order_negotiation)
            screens.waitFor { (screens.editTextOf(R.id.address) as EditText).text.toString() == "Minsk, Lenina 1" }
            screens.typeAndLeave(R.id.VAT_rate, "100")
            screens.waitForText(screens.current.getString(R.string.order_negotiation_vat_error))
            screens.typeAndLeave(R.id.VAT_rate, "20")
            screens.typeAndLeave(R.id.price_total, "200")
            screens.click(R.id.button_send)
            screens.waitForDestination(R.id.nav_chat)
            screens.waitForText("Anna Berg proposes: 200 BYN, Minsk, Lenina 1")
            assertEquals("200", json(screens.get("v1/{ws}/order-chats/$chatId/negotiation/")).asJsonObject["priceTotal"].asString)

            screens.waitFor { socket.received.any { it.optJSONObject("event")?.optString("type") == "order-negotiate" } }
            socket.send(chatId, "/negotiate yes")
            screens.waitForText("Boris Kern agreed")
            screens.waitFor { order(screens, orderId)["status"].asString == "active" }

            screens.back(R.id.nav_order_details)
            screens.waitForText(screens.current.getString(R.string.status_order_worked))
            screens.click(R.id.order_payment_history_clickable)
            screens.waitForDestination(R.id.nav_orders_transaction_journal)
            screens.click(R.id.btnNewTransaction)
            screens.waitForDestination(R.id.nav_transaction_form)
            screens.typeInDialog(R.id.tilCostPayment, "")
            screens.dialogView(R.id.btnSave).performClick()
            screens.waitForText(screens.current.getString(R.string.error_need_fill_all_fields))
            assertEquals(emptySet<String>(), payments(screens, chatId))
            screens.pay("120")
            screens.click(R.id.btnNewTransaction)
            screens.waitForDestination(R.id.nav_transaction_form)
            screens.pay("80")
            screens.waitForText(paymentRow(screens, "120"))
            screens.waitForText(paymentRow(screens, "80"))
            assertEquals(setOf("120", "80"), payments(screens, chatId))

            screens.rowMenu(R.string.title_edit, R.id.ivBtnMore) { it == paymentRow(screens, "80") }
            screens.waitForDestination(R.id.nav_transaction_form)
            screens.pay("90")
            screens.waitForText(paymentRow(screens, "90"))
            screens.rowMenu(R.string.title_delete, R.id.ivBtnMore) { it == paymentRow(screens, "120") }
            screens.confirm()
            screens.waitFor { paymentRow(screens, "120") !in screens.texts(screens.current) }
            assertEquals(setOf("90"), payments(screens, chatId))
        } finally {
            socket.close()
        }
    }

    /** A payment's row, as the journal shows it: "date: amount currency". */
    private fun paymentRow(screens: Screens, amount: String) =
        screens.current.getString(R.string.text_payment_info, Date().inSimpleDateFormat(), amount, "BYN")

    private fun payments(screens: Screens, chatId: Int) = json(screens.get("v1/{ws}/order-chats/$chatId/transactions/"))
        .asJsonObject["results"].asJsonArray.map { it.asJsonObject["value"].asString }.toSet()

    private fun order(screens: Screens, id: Int) = json(screens.get("v1/{ws}/order-statuses/web/$id/")).asJsonObject
}
