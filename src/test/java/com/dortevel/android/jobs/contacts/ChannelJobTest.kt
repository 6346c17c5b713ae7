/*
 * Posts two channels straight to the workspace's channels endpoint and opens the channel list
 * through a deep link. It then toggles two switches on the bot's detail screen and reads the
 * channel back from the backend after each toggle. The id parsed from the first post is what the
 * private channel helper uses to fetch the stored JSON, so the backend's notify and isActive
 * fields can be checked alongside the switch states on screen.
 */
package com.dortevel.android.jobs.contacts

import androidx.appcompat.widget.SwitchCompat
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.openLinkInMain
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The workspace's channels (a Telegram bot and a mailbox the web app connected), opened from a
 * link: the user opens the bot's channel, turns its notifications on and then switches the
 * channel off; the backend keeps both settings apart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelJobTest {

    @Test
    fun channelNotificationsAreTurnedOnAndTheChannelOff() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // Only the bot's id is kept; the mailbox channel is there so the list has two rows to wait
        // for.
        val bot = idOf(screens.post("v1/{ws}/channels/", """{"name":"Acme bot","kind":"telegram","source":"@acme_bot"}"""))
        screens.post("v1/{ws}/channels/", """{"name":"Sales mail","kind":"email","source":"sales@acme.example"}""")

        screens.openLinkInMain("https://app.workboard.example/?action=OPEN_WORKSPACE_CHANNELS")
        screens.waitForDestination(R.id.nav_channel_list)
        screens.waitFor { screens.texts(screens.current).containsAll(listOf("Acme bot", "Sales mail")) }
        screens.show()

        screens.tapRow("Acme bot")
        screens.waitForDestination(R.id.nav_channel_detail)
        screens.waitForText("Acme bot")
        // Each switch is clicked only after the previous change has reached the backend, so the
        // later check that notify is still true shows that turning the channel off did not reset
        // it.
        screens.click(R.id.switch_channel_notify)
        screens.waitFor { channel(screens, bot).get("notify").asBoolean }
        screens.click(R.id.switch_channel_enabled)
        screens.waitFor { !channel(screens, bot).get("isActive").asBoolean }
        screens.show()
        assertTrue(channel(screens, bot).get("notify").asBoolean)
        assertTrue(screens.current.findViewById<SwitchCompat>(R.id.switch_channel_notify).isChecked)
        assertFalse(screens.current.findViewById<SwitchCompat>(R.id.switch_channel_enabled).isChecked)
    }

    /**
     * Each call sends a new request for the channel by id and parses the body, so it can sit
     * inside waitFor conditions and see later changes.
     */
    private fun channel(screens: Screens, id: Int) = json(screens.get("v1/{ws}/channels/$id/")).asJsonObject
}
