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
import com.dortevel.android.testing.text
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.dortevel.components.ext.inSimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The contractor proposes new terms from the order's chat (a VAT rate above 99 % is refused), the
 * customer accepts them over socket.io and the order is in progress; the contractor then keeps
 * the payments journal: an empty amount is refused, two payments are added, one is corrected and
 * one deleted. A rate of 19 % is proposed as typed. Declining the order in progress, the
 * contractor types an own reason, then picks the price instead, and the price is the reason sent;
 * the decline dialog stays open when the device is turned.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderNegotiationJobTest {

    @Test
    fun acceptedTermsStartTheOrderAndItsPaymentsAreKept() = withCustomerOnline { screens, orderId, socket ->
        val chatId = openNegotiation(screens, orderId)
        screens.typeAndLeave(R.id.VAT_rate, "100")
        screens.waitForText(screens.current.getString(R.string.order_negotiation_vat_error))
        screens.typeAndLeave(R.id.VAT_rate, "20")
        screens.typeAndLeave(R.id.price_total, "200")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_chat)
        screens.waitForText("Anna Berg proposes: 200 BYN, Minsk, Lenina 1")
        assertEquals("200", json(screens.get("v1/{ws}/order-chats/$chatId/negotiation/")).asJsonObject["priceTotal"].asString)

        agree(screens, socket, chatId, orderId)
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
    }

    @Test
    fun aRateOfNineteenPercentIsProposed() {
        val screens = verifiedUser()
        val orderId = screens.orderFrom(screens.counterpart("Boris", "Kern"), "Paint the fence")
        val chatId = openNegotiation(screens, orderId)
        screens.typeAndLeave(R.id.VAT_rate, "19")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_chat)
        assertEquals("19", json(screens.get("v1/{ws}/order-chats/$chatId/negotiation/")).asJsonObject.text("vat"))
    }

    @Test
    fun aPresetReasonPickedAfterAnOwnOneIsSent() = withCustomerOnline { screens, orderId, socket ->
        val chatId = openDecline(screens, orderId, socket)
        screens.dialogView(R.id.rbSelfOption).performClick()
        screens.typeInDialog(R.id.etReason, "Too far away")
        screens.dialogView(R.id.rbCostOrder).performClick()
        screens.settle()
        screens.dialogView(R.id.dialog_ok_button).let { button -> screens.waitFor { button.isEnabled }; button.performClick() }
        screens.settle()
        val asked = "Anna Berg asks to decline the order: " + screens.current.getString(R.string.cost_order)
        screens.waitFor { asked in messages(screens, orderId, chatId) }
    }

    @Test
    fun theDeclineDialogStaysWhenTheDeviceIsTurned() = withCustomerOnline { screens, orderId, socket ->
        openDecline(screens, orderId, socket)
        screens.turnDevice()
        screens.waitForDestination(R.id.nav_chat)
        assertTrue(screens.dialogView(R.id.rbCostOrder).isShown)
    }

    /** A verified user's order "Paint the fence" from the customer Boris Kern, who is online on socket.io while [test] runs. */
    private fun withCustomerOnline(test: (Screens, Int, CounterpartSocket) -> Unit) {
        val screens = verifiedUser()
        val customer = screens.counterpart("Boris", "Kern")
        val orderId = screens.orderFrom(customer, "Paint the fence")
        val socket = CounterpartSocket(customer)
        try {
            test(screens, orderId, socket)
        } finally {
            socket.close()
        }
    }

    /**
     * The customer, who has heard the terms proposed in the chat, agrees to them over socket.io;
     * the order is in progress and its details show it.
     */
    private fun agree(screens: Screens, socket: CounterpartSocket, chatId: Int, orderId: Int) {
        screens.waitFor { socket.received.any { it.optJSONObject("event")?.optString("type") == "order-negotiate" } }
        socket.send(chatId, "/negotiate yes")
        screens.waitForText("Boris Kern agreed")
        screens.waitFor { order(screens, orderId)["status"].asString == "active" }
        screens.back(R.id.nav_order_details)
        screens.waitForText(screens.current.getString(R.string.status_order_worked))
    }

    /** The order in progress, from its chat's commands: "decline the order", whose dialog opens; returns the chat's id. */
    private fun openDecline(screens: Screens, orderId: Int, socket: CounterpartSocket): Int {
        val chatId = openNegotiation(screens, orderId)
        screens.typeAndLeave(R.id.VAT_rate, "20")
        screens.click(R.id.button_send)
        screens.waitForDestination(R.id.nav_chat)
        agree(screens, socket, chatId, orderId)
        screens.click(R.id.order_chat)
        screens.waitForDestination(R.id.nav_chat)
        screens.click(R.id.btnCommand)
        screens.click(R.id.btn_dismiss_order)
        return chatId
    }

    /** The order's chat, from its notification -> "change conditions" -> the terms form, loaded; returns the chat's id. */
    private fun openNegotiation(screens: Screens, orderId: Int): Int {
        screens.openOrderChat("Paint the fence", "Paint the fence")
        val chatId = screens.chatIdOf(orderId)
        screens.click(R.id.btnCommand)
        screens.click(R.id.btn_change_condition)
        screens.waitForDestination(R.id.nav_order_negotiation)
        screens.waitFor { (screens.editTextOf(R.id.address) as EditText).text.toString() == "Minsk, Lenina 1" }
        return chatId
    }

    /** A payment's row, as the journal shows it: "date: amount currency". */
    private fun paymentRow(screens: Screens, amount: String) =
        screens.current.getString(R.string.text_payment_info, Date().inSimpleDateFormat(), amount, "BYN")

    private fun payments(screens: Screens, chatId: Int) = json(screens.get("v1/{ws}/order-chats/$chatId/transactions/"))
        .asJsonObject["results"].asJsonArray.map { it.asJsonObject["value"].asString }.toSet()

    private fun messages(screens: Screens, orderId: Int, chatId: Int) = json(screens.get("v1/{ws}/order-statuses/$orderId/chats/$chatId/messages/"))
        .asJsonObject["results"].asJsonArray.map { it.asJsonObject["content"].asString }

    private fun order(screens: Screens, id: Int) = json(screens.get("v1/{ws}/order-statuses/web/$id/")).asJsonObject
}
