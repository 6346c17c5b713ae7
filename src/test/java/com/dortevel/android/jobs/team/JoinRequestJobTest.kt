/*
 * Drives the join-request flow from both sides. The owner signs up in the app, and a second
 * account is created, completed and sent to join the owner's workspace with raw backend calls. The
 * owner then opens the requests from the team screen's actions area, accepts the request and waits
 * for the accepted label. Going back, the actions area must end up hidden again.
 */
package com.dortevel.android.jobs.team

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Join requests: another user asks to join the workspace; the owner opens the requests from the
 * team screen, accepts, the request shows as accepted, and it is no longer pending afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JoinRequestJobTest {

    @Test
    fun ownerAcceptsAJoinRequest() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // The workspace id is read from the same preference key request() uses for "{ws}", and put
        // into the join path by hand.
        val workspace = PreferenceManager.getDefaultSharedPreferences(screens.current).getInt("current_workspace_id", 0)
        // The nanoTime suffix gives each run its own address, so the create call does not meet an
        // existing account.
        val email = "joiner${System.nanoTime()}@example.com"
        // The access token from the create answer is passed to the next two posts, so they are
        // sent as the joiner and not as the logged-in owner.
        val token = JSONObject(screens.post("v1/auth/users/create/", """{"email":"$email","password":"pw-123456"}""")).getString("access")
        screens.post("v1/auth/users/registration-complete/", """{"firstName":"Olga","lastName":"Petrova","phone":"+12015550177"}""", token)
        screens.post("v1/workspaces/$workspace/join/", "{}", token)

        screens.drawerItem(R.string.label_team, R.id.nav_team)
        screens.waitFor { screens.current.findViewById<View>(R.id.layout_actions).isShown }
        screens.click(R.id.layout_actions)
        screens.waitForDestination(R.id.nav_team_requests)
        // Accepting waits until a row shows the joiner's last name, so the button clicked belongs
        // to a loaded request.
        screens.waitFor { screens.texts(screens.current).any { "Petrova" in it } }
        screens.click(R.id.button_accept)
        screens.waitForText(screens.current.getString(R.string.text_label_accepted))

        (screens.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        screens.waitForDestination(R.id.nav_team)
        // The negated condition waits until the actions area is no longer shown after going back.
        screens.waitFor { !screens.current.findViewById<View>(R.id.layout_actions).isShown }
    }
}
