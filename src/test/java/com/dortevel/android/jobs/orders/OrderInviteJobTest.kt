package com.dortevel.android.jobs.orders

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Inviting an order's contractor who is not yet a registered user, from the order's details:
 * by e-mail (a second e-mail the same day is refused with the server's message), by SMS, and by
 * a link that is copied for the user to pass on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderInviteJobTest {

    @Test
    fun contractorIsInvitedByEmailSmsAndLink() {
        val screens = Screens()
        openTheContractorsInvitation(screens)

        // by e-mail, twice: the second is refused for a day
        screens.dialogView(R.id.text_view_invite_by_email).performClick()
        screens.answerAlert()
        screens.waitFor { screens.invitations().any { it.getString("via") == "email" } }
        screens.dialogView(R.id.text_view_invite_by_email).performClick()
        screens.answerAlert()
        val refusal = screens.answerAlert()
        assertTrue(refusal, refusal.startsWith("Можно отправить одно приглашение раз в 24 часа"))
        assertEquals(1, screens.invitations().count { it.getString("via") == "email" })

        // by SMS
        screens.dialogView(R.id.text_view_invite_by_sms).performClick()
        screens.answerAlert()
        screens.waitFor { screens.invitations().any { it.getString("via") == "sms" } }

        // by a link, copied
        screens.dialogView(R.id.text_view_invite_by_link).performClick()
        val clipboard = screens.current.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        screens.waitFor { clipboard.hasPrimaryClip() }
        val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
        val sent = screens.invitations().single { it.getString("via") == "link" }
        assertEquals(TestServer.backend.url() + "invitations/" + sent.getString("token"), link)
        assertEquals(listOf("pavel.smirnov@example.com", "+12015550188"), screens.invitations().filter { it.getString("via") != "link" }.map { it.getString("to") })
    }

    /**
     * The ways to invite open while the device turns: they close (what they would invite with is
     * gone with the old screen), and opened again, SMS asks to invite the contractor's phone (the
     * user declines: the other case counts every invitation sent).
     */
    @Test
    fun invitationOpenWhenTheDeviceTurns() {
        val screens = Screens()
        openTheContractorsInvitation(screens)
        screens.dialogView(R.id.text_view_invite_by_sms)
        screens.turnDevice()
        screens.waitFor { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.text_view_invite_by_sms) != null } }
        tapInvite(screens)
        screens.dialogView(R.id.text_view_invite_by_sms).performClick()
        assertEquals("+12015550188", screens.answerAlert(positive = false))
    }

    /**
     * An order (made in the web app: the app's form offers registered users only) whose contractor,
     * Pavel Smirnov, is a contact not yet registered: its details -> the contractor's invite button.
     */
    private fun openTheContractorsInvitation(screens: Screens) {
        screens.signUpAndLogIn()
        val contact = JSONObject(screens.post("v1/{ws}/contacts/",
            """{"firstName":"Pavel","lastName":"Smirnov","email":"pavel.smirnov@example.com","phone":"+12015550188"}""")).getInt("id")
        val me = PreferenceManager.getDefaultSharedPreferences(screens.current).getInt("current_user_id", 0)
        screens.post("v2/{ws}/orders/order-statuses/", """{"title":"Repair the fence","kind":"OUTGOING","responsibleId":$me,
            "signatoryId":$me,"contractor":{"id":$contact},"relations":[],"fileList":[],"deadlineAt":"${java.time.Instant.now().plusSeconds(864000)}"}""")
        screens.openOrder("Repair the fence")
        tapInvite(screens)
    }

    /** The contractor's invite button on the order's details, once shown. */
    private fun tapInvite(screens: Screens) {
        val invite = screens.current.findViewById<View>(R.id.contractor).findViewById<View>(R.id.button_invite_user)
        screens.waitFor { invite.isShown }
        invite.performClick()
        screens.settle()
    }
}
