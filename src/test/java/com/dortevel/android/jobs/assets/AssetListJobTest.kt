package com.dortevel.android.jobs.assets

import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Drawer -> assets: the workspace holds more assets than one page (the web app made them); the
 * list loads the next page as the user scrolls to its end, and the filter's category keeps only
 * the assets of that category.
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
}
