/*
 * Drives the asset access screen end to end: a signed-up user, one asset and two colleagues are
 * made through the backend helpers, then the user walks from the assets list into the asset's
 * details and its access screen. Each colleague is added in turn through the add button and the
 * employee dialog. The backend's members list is checked after each phase, so the screen and the
 * stored data must agree.
 */
package com.dortevel.android.jobs.assets

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Asset details -> access: the user gives two colleagues access to the asset, picking each in the
 * employee dialog, then takes it away from one of them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetAccessJobTest {

    @Test
    fun colleaguesAreGivenAccessAndOneLosesIt() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val drill = screens.addAsset("Drill", screens.addCategory("Tools"))
        screens.addColleague("Olga", "Petrova")
        // Only Sidorov's id is kept, because once Petrova is removed the members list must hold
        // exactly this id.
        val sidorov = screens.addColleague("Ivan", "Sidorov").id
        screens.openAssets()
        screens.tapRow("Drill")
        screens.waitForDestination(R.id.nav_asset_detail)
        screens.waitForText("Drill")

        screens.menuAction(R.id.access)
        screens.waitForDestination(R.id.nav_asset_access)
        for (name in listOf("Petrova", "Sidorov")) {
            screens.click(R.id.fabAdd)
            screens.tapRow { name in it }
            // Waiting for the surname before the next loop turn keeps the two additions in order.
            screens.waitFor { screens.texts(screens.current).any { name in it } }
        }
        screens.show()
        // Two results means both picks reached the backend, not only the screen.
        assertEquals(2, JSONObject(screens.get("v1/{ws}/assets/$drill/members/")).getJSONArray("results").length())

        val list = screens.current.findViewById<RecyclerView>(R.id.listUsers)
        // Only rows the RecyclerView has laid out are searched, and first throws if no row shows
        // Petrova.
        val row = (0 until list.childCount).map(list::getChildAt)
            .first { row -> views(row).any { (it as? TextView)?.text?.contains("Petrova") == true } }
        row.findViewById<View>(R.id.delete).performClick()
        screens.settle()
        screens.waitFor { screens.texts(screens.current).none { "Petrova" in it } }
        screens.show()
        val members = JSONObject(screens.get("v1/{ws}/assets/$drill/members/")).getJSONArray("results")
        // Comparing against a one-element list checks both that Petrova is gone and that Sidorov
        // stays.
        assertEquals(listOf(sidorov), (0 until members.length()).map { members.getJSONObject(it).getInt("id") })
    }
}
