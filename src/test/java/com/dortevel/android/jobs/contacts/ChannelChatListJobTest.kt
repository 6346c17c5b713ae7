/*
 * Runs one end-to-end scenario through a Screens instance: two channels are added, one message is
 * written on each, and the UI is then steered from the notification into the dialogues list,
 * through the filter screen and back. Each step waits on a destination or on the current screen's
 * texts before the next one. The two senders' names are the markers: both must be visible before
 * filtering, and afterwards only the one from the selected channel.
 */
package com.dortevel.android.jobs.contacts

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Two companions write to two of the workspace's channels; the user follows the notification to
 * the dialogues, which list both chats, and filters them down to the Telegram bot's chat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelChatListJobTest {

    @Test
    fun dialoguesListTheChatsAndFilterThemByChannel() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val bot = screens.addChannel("Acme bot", "telegram", "@acme_bot")
        val widget = screens.addChannel("Site chat", "website", "acme.example")
        screens.companionWrites(bot, "Petr", "Do you deliver to Minsk?")
        screens.companionWrites(widget, "Maria", "Price list, please")

        screens.openDialoguesFromNotification("Do you deliver to Minsk?")
        // Both names must be on screen before filtering, so Maria's later absence comes from the
        // filter and not from a list that has not loaded yet.
        screens.waitFor { screens.texts(screens.current).containsAll(listOf("Petr", "Maria")) }
        screens.show()

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_channel_chat_filter)
        // The channel selector opens by clicking its edit text, and the picked row is confirmed
        // with the dialog's done button before the filter is applied.
        screens.editTextOf(R.id.selector_channel_chat_channel).performClick()
        screens.tapRow("Acme bot")
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.button_apply)
        screens.waitForDestination(R.id.nav_dialogue)
        // One condition checks both sides: Petr, who wrote to the Acme bot, stays, and Maria, who
        // wrote through the website channel, is gone.
        screens.waitFor { screens.texts(screens.current).let { "Petr" in it && "Maria" !in it } }
        screens.show()
    }
}
