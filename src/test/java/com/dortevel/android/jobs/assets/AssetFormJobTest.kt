/*
 * Walks the asset form and the category dialog. The first test makes two categories through the
 * backend and is refused with a one-letter title. It then builds Drill and Van through
 * createAsset, checks the stored category id, edits Drill's title and inventory number, and
 * deletes Van from its details. The backend is checked after each change. The second test fills a
 * workspace with 25 categories, opens the category dialog, scrolls to its end twice and expects
 * exactly 25 rows with no empty state.
 */
package com.dortevel.android.jobs.assets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Drawer -> assets: the user creates two assets through the form (a one-letter title is refused
 * first), each of a category picked in the category dialog, sees them in the list and in their
 * details, edits one, and deletes the other from its details. The category dialog of a workspace
 * with a full page of categories asks for the next page when scrolled to its end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetFormJobTest {

    @Test
    fun assetsAreCreatedShownEditedAndDeleted() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val tools = screens.addCategory("Tools")
        screens.addCategory("Vehicles")
        screens.openAssets()

        screens.click(R.id.btnAddAsset)
        screens.waitForDestination(R.id.create_new_asset)
        screens.type(R.id.tilTitle, "D")
        screens.click(R.id.btnSend)
        // "D" is one character, so the minimum-two-characters error must appear; back then returns
        // to the list without saving.
        screens.waitForText(screens.current.getString(R.string.error_field_should_be_min_two_chars))
        screens.back(R.id.nav_assets)

        screens.createAsset("Drill", "Tools")
        // createAsset ends on the asset's details, which must show the chosen category.
        screens.waitForText("Tools")
        screens.back(R.id.nav_assets)
        screens.createAsset("Van", "Vehicles")
        screens.back(R.id.nav_assets)
        screens.waitForText("Drill")
        screens.waitForText("Van")
        val stored = JSONObject(screens.get("v1/{ws}/assets/")).getJSONArray("results")
        assertEquals(2, stored.length())
        // first throws if no stored asset is titled Drill; its category object must hold the id
        // addCategory returned.
        val drill = (0 until stored.length()).map { stored.getJSONObject(it) }.first { it.getString("title") == "Drill" }
        assertEquals(tools, drill.getJSONObject("category").getInt("id"))

        screens.tapRow("Drill")
        screens.waitForDestination(R.id.nav_asset_detail)
        screens.waitForText("Drill")
        screens.menuAction(R.id.edit)
        screens.waitForDestination(R.id.nav_asset_form)
        screens.waitFor { screens.texts(screens.current).contains("Drill") }
        screens.type(R.id.tilTitle, "Hammer drill")
        screens.click(R.id.btnSend)
        // The edit is refused with the at-least-one-character error until an inventory number is
        // typed and sent again.
        screens.waitForText(screens.current.getString(R.string.error_field_should_be_min_one_char))
        screens.type(R.id.tilNumber, "INV-7")
        screens.click(R.id.btnSend)
        screens.waitForDestination(R.id.nav_asset_detail)
        screens.waitForText("Hammer drill")
        screens.waitForText("INV-7")
        val edited = JSONObject(screens.get("v1/{ws}/assets/${drill.getLong("id")}/"))
        // The backend's copy must carry both edits, under title and inventoryNumber.
        assertEquals(listOf("Hammer drill", "INV-7"), listOf(edited.getString("title"), edited.getString("inventoryNumber")))

        screens.back(R.id.nav_assets)
        screens.waitForText("Hammer drill")
        screens.tapRow("Van")
        screens.waitForDestination(R.id.nav_asset_detail)
        screens.waitForText("Van")
        screens.menuAction(R.id.delete)
        screens.confirm()
        screens.waitForDestination(R.id.nav_assets)
        // texts is matched as a collection here, so the wait ends once no text on screen equals
        // Van exactly.
        screens.waitFor { "Van" !in screens.texts(screens.current) }
        val left = JSONObject(screens.get("v1/{ws}/assets/")).getJSONArray("results")
        assertEquals(listOf("Hammer drill"), (0 until left.length()).map { left.getJSONObject(it).getString("title") })
    }

    @Test
    fun categoryDialogScrolledToItsEndListsEachCategoryOnce() {
        val screens = Screens()
        screens.signUpAndLogIn()
        // %02d pads to two digits, so the names run from Group 01 to Group 25.
        for (number in 1..25) screens.addCategory("Group %02d".format(number))
        screens.openAssets()
        screens.click(R.id.btnAddAsset)
        screens.waitForDestination(R.id.create_new_asset)
        screens.editTextOf(R.id.tilCategory).performClick()
        val list = screens.dialogView(R.id.recycler_view) as RecyclerView
        // Scrolling starts only after at least 25 rows have loaded.
        screens.waitFor { (list.adapter?.itemCount ?: 0) >= 25 }
        // Two scrolls to the last row give the dialog two chances to ask for a next page; an exact
        // count of 25 afterwards shows that no category was listed twice.
        repeat(2) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            screens.settle()
        }
        assertEquals(25, list.adapter!!.itemCount)
        // The empty-state text must stay hidden after the extra loads.
        assertFalse(screens.dialogView(R.id.text_view_empty).visibility == View.VISIBLE)
    }
}
