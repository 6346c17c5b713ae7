package com.dortevel.android.jobs.assets

import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.jobs.tasks.chipsShowing
import com.dortevel.android.jobs.tasks.pickInDialogs
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Drawer -> assets: the workspace holds more assets than one page (the web app made them); the
 * list loads the next page as the user scrolls to its end, and the filter's category keeps only
 * the assets of that category; what the filter has picked stays shown when the device turns.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetListJobTest {

    @Test
    fun listPagesOnAndFiltersByCategory() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val tools = screens.addCategory("Tools")
        val vehicles = screens.addCategory("Vehicles")
        for (number in 1..25) screens.addAsset("Tool %02d".format(number), tools)
        screens.addAsset("Van", vehicles)
        screens.addAsset("Truck", vehicles)
        screens.openAssets()

        val list = screens.current.findViewById<RecyclerView>(R.id.recycler_view)
        screens.waitFor { (list.adapter?.itemCount ?: 0) >= 25 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        screens.settle()
        screens.waitForText(screens.current.getString(R.string.all_tasks, "27"))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        screens.waitForText("Tool 01")

        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_asset_filter)
        screens.editTextOf(R.id.tilCategory).performClick()
        screens.tapRow("Vehicles")
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.click(R.id.btnApply)
        screens.waitForDestination(R.id.nav_assets)
        screens.waitForList()
        screens.waitForText(screens.current.getString(R.string.all_tasks, "2"))
        screens.waitForText("Van")
        screens.waitForText("Truck")
    }

    /**
     * The filter: the user picked as author and as responsible, an asset and a task picked as
     * relations, all stay shown when the device turns.
     */
    @Test
    fun filterPicksStayShownWhenTheDeviceTurns() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addAsset("Drill", screens.addCategory("Tools"))
        screens.post("v1/{ws}/tasks/", """{"title":"Drill the walls"}""")
        screens.openAssets()
        screens.menuAction(R.id.openFilter)
        screens.waitForDestination(R.id.nav_asset_filter)
        screens.click(R.id.btnSelectYourselfAsAuthor)
        screens.click(R.id.btnSelectYourselfAsResponsible)
        screens.pickInDialogs(R.id.tilAssets to "Drill", R.id.tilTasks to "Drill the walls")

        screens.turnDevice()
        screens.waitForDestination(R.id.nav_asset_filter)
        assertEquals(listOf(1, 1, 1, 1), screens.chipsShowing(R.id.chipGroupAuthor to "Berg", R.id.chipGroupResponsibles to "Berg",
            R.id.selectedAssets to "Drill", R.id.selectedTasks to "Drill the walls"))
    }
}
