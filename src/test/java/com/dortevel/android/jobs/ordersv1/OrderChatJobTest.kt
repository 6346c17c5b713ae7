/*
 * Runs one chat scenario: the contractor's side through the app's screens, the customer's side
 * through a CounterpartSocket that sends as the customer and records what it receives. Backend
 * reads then confirm that the messages were stored, and the order's extended flag is polled until
 * the app's choice reaches the server. The socket is closed in the finally block whatever the
 * outcome.
 */
package com.dortevel.android.jobs.ordersv1

import com.dortevel.android.R
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.back
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.uploadAs
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.dortevel.components.textfield.PhoneTextInputLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The contractor of an order talks with its customer in the order's chat: each message reaches
 * the other side over socket.io, the customer's plan file too. The contractor invites the customer
 * by SMS and then goes on without them (the order becomes extended); the order's history and
 * attachments show the conversation and the file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderChatJobTest {

    @Test
    fun messagesReachTheOtherSideAndTheOrderGoesOnWithoutTheCustomer() {
        val screens = verifiedUser()
        val customer = screens.counterpart("Boris", "Kern")
        // The returned id is used as the order-status id in every chats URL below.
        val orderId = screens.orderFrom(customer, "Paint the fence")
        val socket = CounterpartSocket(customer)
        try {
            screens.openOrderChat("Paint the fence", "Paint the fence")
            screens.waitForText("Kern Boris")
            screens.type(R.id.etMsg, "I can start on Monday")
            screens.click(R.id.btnSend)
            // The app's send counts only once the customer's socket has received a message with
            // exactly this content.
            screens.waitFor { socket.received.any { it.optString("content") == "I can start on Monday" } }
            // The chat id is read after the first message, as the order's first chat, and it
            // addresses both socket replies.
            val chatId = json(screens.get("v1/{ws}/order-statuses/$orderId/chats/")).asJsonObject["results"].asJsonArray[0].asJsonObject["id"].asInt
            socket.send(chatId, "Monday suits me")
            screens.waitForText("Monday suits me")
            // The file is uploaded into the customer's workspace with the customer's token, and
            // the upload's result travels with the message.
            socket.send(chatId, "The plan of the fence", screens.uploadAs(customer.token, "fence.pdf", "plan", workspace = "${customer.workspaceId}"))
            screens.waitForText("The plan of the fence")
            screens.waitForText("fence.pdf")
            val stored = json(screens.get("v1/${customer.workspaceId}/order-statuses/$orderId/chats/$chatId/messages/", customer.token))
                .asJsonObject["results"].asJsonArray.map { it.asJsonObject["content"].asString }
            // containsAll ignores order and allows other stored messages.
            assertTrue(stored.containsAll(listOf("I can start on Monday", "Monday suits me", "The plan of the fence")))

            // The customer has no account yet: the contractor invites them by SMS, then goes on without them.
            screens.click(R.id.btnCommand)
            screens.click(R.id.btn_lead_without_customer)
            val phone = screens.dialogView(R.id.ptil_phone) as PhoneTextInputLayout
            val sendSms = screens.dialogView(R.id.button_send_sms)
            // A two-digit number must leave the send button disabled; the full ten-digit number
            // below enables it once the field has settled.
            phone.setPhoneNumber("12")
            screens.settle()
            assertFalse(sendSms.isEnabled)
            phone.setPhoneNumber("2015550150")
            screens.waitFor { sendSms.isEnabled }
            sendSms.performClick()
            screens.waitFor { !sendSms.isShown }
            // The backend's outbox must hold an order-invitation entry containing the last seven
            // digits of the number typed.
            assertTrue(TestServer.backend.outbox().any { "order-invitation" in it && "5550150" in it })
            screens.click(R.id.btnCommand)
            screens.click(R.id.btn_lead_without_customer)
            screens.dialogView(R.id.button_lead_without_customer).performClick()
            // Polled as the user until the server reports the order extended.
            screens.waitFor { json(screens.get("v1/{ws}/order-statuses/web/$orderId/")).asJsonObject["order"].asJsonObject["isExtended"].asBoolean }

            screens.back(R.id.nav_order_details)
            screens.click(R.id.order_chat)
            screens.waitForDestination(R.id.nav_chat)
            // After going on without the customer, the order's chat shows this notice.
            screens.waitForText(screens.current.getString(R.string.chat_room_lead_without_customer))
            screens.back(R.id.nav_order_details)
            screens.click(R.id.order_history)
            screens.waitForDestination(R.id.nav_order_history)
            // The history lists the messages from both sides.
            screens.waitForText("I can start on Monday")
            screens.waitForText("Monday suits me")
            screens.back(R.id.nav_order_details)
            screens.click(R.id.tv_attachments_count)
            screens.waitForDestination(R.id.nav_order_attachments)
            // The customer's file sent over the socket appears among the order's attachments.
            screens.waitForText("fence.pdf")
        } finally {
            socket.close()
        }
    }
}
