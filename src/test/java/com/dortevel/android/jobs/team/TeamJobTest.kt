/*
 * Checks that the team list shows the owner after sign-up, and that an e-mail invitation sent from
 * the invite screen shows again when that screen is reopened.
 */
package com.dortevel.android.jobs.team

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The team screen: the user sees the workspace's employees and invites a colleague by e-mail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamJobTest {

    @Test
    fun teamListsTheUserAndAnInvitationIsKept() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.drawerItem(R.string.label_team, R.id.nav_team)
        screens.waitFor { screens.texts(screens.current).any { "Berg" in it } }
        screens.click(R.id.btn_invite_employee)
        screens.waitForDestination(R.id.nav_team_invitee)
        // The address is typed with a trailing space, while the reopened screen is expected to
        // show it without one.
        screens.type(R.id.text_input_email, "colleague@example.com ")
        screens.click(R.id.btn_invitee)
        screens.waitForDestination(R.id.nav_team)
        // Reopening the invite screen is where the sent invitation is expected to appear.
        screens.click(R.id.btn_invite_employee)
        screens.waitForDestination(R.id.nav_team_invitee)
        screens.waitForText("colleague@example.com")
    }
}
