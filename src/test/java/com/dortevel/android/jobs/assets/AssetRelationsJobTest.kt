/*
 * Exercises an asset's relations dialog, and how it behaves once the session has died. The first
 * test makes a quick task from the asset's menu, comes back to the details and opens the
 * relations, where the new task must already be listed. It then adds an existing task: saving
 * first with no kind brings up the required-kind alert, then the first kind is picked from its
 * dropdown and the task from the object dialog. The backend's relations must hold both tasks. The
 * second test plants bad tokens before opening the relations and expects an alert mentioning 401,
 * with no progress bar shown.
 */
package com.dortevel.android.jobs.assets

import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.back
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * Asset details: the user makes a quick task from the asset (the short task form), which the
 * asset's relations then list; in the relations the user adds a task that already exists (saving
 * without a kind first is refused), and both relations are kept.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetRelationsJobTest {

    @Test
    fun quickTaskAndAnAddedTaskAreRelatedToTheAsset() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val drill = screens.addAsset("Drill", screens.addCategory("Tools"))
        // The id is kept to check the relation's objectId at the end.
        val sharpen = JSONObject(screens.post("v1/{ws}/tasks/", """{"title":"Sharpen blades"}""")).getInt("id")
        screens.openAssets()
        screens.tapRow("Drill")
        screens.waitForDestination(R.id.nav_asset_detail)
        screens.waitForText("Drill")

        screens.menuAction(R.id.createTask)
        screens.waitForDestination(R.id.nav_task_create_short)
        screens.type(R.id.text_input_task_title, "Service the drill")
        screens.click(R.id.button_create)
        screens.waitForDestination(R.id.nav_task_details)
        screens.waitForText("Service the drill")
        // The quick task form ends on the task's details; back returns to the asset, so the
        // relations are opened from its details.
        screens.back(R.id.nav_asset_detail)

        screens.click(R.id.btnRelations)
        screens.waitForText("Service the drill")
        screens.dialogView(R.id.button_add_relation).performClick()
        screens.settle()
        screens.dialogView(R.id.save).performClick()
        screens.settle()
        // closeAlert waits for an AlertDialog whose message is exactly this text, then confirms
        // it.
        screens.closeAlert(screens.current.getString(R.string.error_relation_kind_required))
        val kind = (screens.dialogView(R.id.relationKind) as TextInputLayout).editText as AutoCompleteTextView
        kind.showDropDown()
        screens.settle()
        // Picks the first entry of the kind dropdown; only a chosen kind matters here, not which
        // one.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)
        screens.settle()
        (screens.dialogView(R.id.relationObject) as TextInputLayout).editText!!.performClick()
        screens.tapRow("Sharpen blades")
        screens.dialogView(R.id.save).performClick()
        screens.settle()
        screens.waitForText("Sharpen blades")
        screens.waitForText("Service the drill")

        val relations = JSONObject(screens.get("v1/{ws}/assets/$drill/relations/")).getJSONArray("results")
        // Only task relations are kept, keyed by name; objectId is read as a string, so the
        // expected id goes through toString.
        val tasks = (0 until relations.length()).map { relations.getJSONObject(it) }.filter { it.getString("type") == "task" }
            .associate { it.getJSONObject("relation").getString("name") to it.getString("objectId") }
        assertEquals(setOf("Service the drill", "Sharpen blades"), tasks.keys)
        assertEquals(sharpen.toString(), tasks["Sharpen blades"])
    }

    /**
     * The session expires while the asset is open (the backend refuses both tokens, the refresh
     * too): the relations then end in an error, as an unauthorized request does, instead of
     * loading forever.
     */
    @Test
    fun relationsOpenedAfterTheSessionExpiredEndInAnError() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addAsset("Ladder", screens.addCategory("Tools"))
        screens.openAssets()
        screens.tapRow("Ladder")
        screens.waitForDestination(R.id.nav_asset_detail)
        screens.waitForText("Ladder")

        // commit writes synchronously, so both tokens are replaced before the relations are
        // requested.
        PreferenceManager.getDefaultSharedPreferences(screens.current).edit()
            .putString("access_token", "expired-access").putString("refresh_token", "expired-refresh").commit()
        screens.click(R.id.btnRelations)
        screens.waitFor {
            val alert = ShadowDialog.getLatestDialog() as? AlertDialog
            // Calling toString on a null text gives "null", so a missing message just fails the
            // check instead of throwing.
            alert?.isShowing == true && "401" in alert.findViewById<TextView>(android.R.id.message)?.text.toString()
        }
        // Once the alert is up, the dialog's progress bar must not be shown.
        assertFalse(screens.dialogView(R.id.progress_bar).isShown)
    }
}
