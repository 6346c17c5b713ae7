package com.dortevel.android.jobs.ordersv1

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.post
import com.dortevel.android.testing.tapInRow
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The user orders a job from another company's employee (the order form of the orders tab). The
 * contractor writes in the order's chat, the user opens the order from the notification, settles
 * on the contractor, and accepts the contractor's report that the job is done: the app asks to
 * verify the phone and to log the time spent first, then asks for a rating, which needs a mark
 * and, below the best mark, a review.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderCompletionJobTest {

    @Test
    fun acceptedCompletionIsRated() {
        val screens = verifiedUser()
        val contractor = screens.counterpart("Boris", "Kern")
        screens.post("v1/{ws}/contacts/", """{"firstName":"Boris","lastName":"Kern","email":"${contractor.email}"}""")
        screens.createOrderAndSeeIt("Paint the hall", "Kern")
        val orderId = json(screens.get("v1/${contractor.workspaceId}/order-statuses/web/", contractor.token)).asJsonObject["results"]
            .asJsonArray.first { it.asJsonObject["order"].asJsonObject["title"].asString == "Paint the hall" }.asJsonObject["id"].asInt
        val chatId = json(screens.get("v1/${contractor.workspaceId}/order-statuses/$orderId/chats/", contractor.token))
            .asJsonObject["results"].asJsonArray[0].asJsonObject["id"].asInt
        val socket = CounterpartSocket(contractor)
        try {
            socket.send(chatId, "I will paint the hall on Friday")
            screens.openOrderChat("I will paint the hall on Friday", "Paint the hall")
            screens.waitForText("I will paint the hall on Friday")

            screens.click(R.id.btn_choose_contractor)
            screens.confirm()
            screens.waitFor { order(screens, orderId)["isDealSet"].asBoolean }

            socket.send(chatId, "/done")
            screens.tapInRow("Boris Kern has done the order and asks to accept it", R.id.btnYes)
            screens.verifyPhone()
            screens.logWork("1")
            screens.waitForDestination(R.id.nav_order_completion)
            screens.waitFor { order(screens, orderId)["status"].asString == "completed" }

            screens.dialogView(R.id.btnSend).performClick()
            screens.waitForText("Пожалуйста, укажите оценку")
            screens.dialogView(R.id.rating_good).performClick()
            screens.dialogView(R.id.btnSend).performClick()
            screens.waitForText("Пожалуйста, оставьте отзыв")
            assertFalse(order(screens, orderId)["isFeedbackExists"].asBoolean)
            screens.typeInDialog(R.id.etReview, "Neat work, a day late")
            screens.dialogView(R.id.btnSend).performClick()
            screens.waitForDestination(R.id.nav_chat)
            screens.waitFor { order(screens, orderId)["isFeedbackExists"].asBoolean }
            assertEquals("Anna Berg agreed", json(screens.get("v1/{ws}/order-statuses/$orderId/chats/$chatId/messages/"))
                .asJsonObject["results"].asJsonArray[0].asJsonObject["content"].asString)
        } finally {
            socket.close()
        }
    }

    private fun order(screens: Screens, id: Int) = json(screens.get("v1/{ws}/order-statuses/web/$id/")).asJsonObject
}
