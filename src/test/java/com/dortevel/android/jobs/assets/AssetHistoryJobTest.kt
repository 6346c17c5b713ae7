/*
 * Opens an asset's history from its details and sends two comments through the editor, waiting for
 * each to show on screen before the next. It then reads the asset's log from the backend, keeps
 * only entries of type comment, and takes the text of the first content element of each. Both
 * comments are expected, compared as a set.
 */
package com.dortevel.android.jobs.assets

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.get
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Asset details -> history: the user writes two comments, and the history keeps both. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetHistoryJobTest {

    @Test
    fun commentsAreKeptInTheHistory() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val drill = screens.addAsset("Drill", screens.addCategory("Tools"))
        screens.openAssets()
        screens.tapRow("Drill")
        screens.waitForDestination(R.id.nav_asset_detail)
        screens.waitForText("Drill")

        screens.click(R.id.tvHistory)
        screens.waitForDestination(R.id.nav_asset_history)
        for (comment in listOf("Oil changed", "Blade replaced")) {
            screens.type(R.id.editor, comment)
            screens.click(R.id.btnSend)
            // Waiting for each comment before typing the next keeps the two sends apart.
            screens.waitForText(comment)
        }
        val log = JSONObject(screens.get("v1/{ws}/assets/$drill/log/")).getJSONArray("results")
        // Other entry types in the log are dropped, so the set holds only comment texts.
        val comments = (0 until log.length()).map { log.getJSONObject(it) }.filter { it.getString("type") == "comment" }
            .map { it.getJSONArray("content").getJSONObject(0).getString("text") }
        assertEquals(setOf("Oil changed", "Blade replaced"), comments.toSet())
    }
}
