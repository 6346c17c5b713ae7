package com.dortevel.android.jobs.orders

import android.view.View
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The order's signatory and responsible: after a colleague joins the workspace, the user hands
 * the order's signing and then its responsibility to the colleague from the details screen; the
 * details show the colleague in each role, the list shows the new responsible, and the user, no
 * longer responsible, is offered no more workflow buttons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderParticipantsJobTest {

    @Test
    fun signatoryAndResponsibleAreHandedToAColleague() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addCounterpartContact("Olga", "Petrova")
        val colleague = screens.joinColleague("Ivan", "Orlov")
        screens.createOrderAndSeeIt("Paint the office", "Petrova")
        val title = "Paint the office"

        // the signatory: the change is confirmed first (a change not confirmed keeps the user),
        // then the colleague is picked among those who may sign
        screens.openOrder(title)
        screens.waitForText(screens.current.getString(R.string.btn_accept_order))
        screens.changeUser(R.id.signatory)
        screens.answerAlert(positive = false)
        screens.waitForUser(R.id.signatory, "Anna Berg")
        screens.changeUser(R.id.signatory)
        screens.answerAlert()
        screens.tapRow("Orlov Ivan")
        screens.waitForUser(R.id.signatory, "Ivan Orlov")
        assertEquals(colleague, screens.storedOrder(title).getInt("signatoryId"))

        // the responsible: the user hands over the order and is offered no more workflow buttons
        screens.changeUser(R.id.responsible)
        screens.answerAlert()
        screens.tapRow("Orlov Ivan")
        screens.waitForUser(R.id.responsible, "Ivan Orlov")
        screens.waitFor { !screens.current.findViewById<View>(R.id.btnChangeOrderStatus).isShown }
        assertEquals(colleague, screens.storedOrder(title).getInt("responsibleId"))
        screens.backToOrders()
        screens.waitForOrderRow(title, "Ivan Orlov")
    }
}
