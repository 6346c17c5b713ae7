/*
 * Sets up two colleagues and a task comment with an attached file, then manages the file's access
 * list from the file's row menu. The access helper reads the backend's access list for that
 * attachment into a map from last name to role. Each step compares the whole map. A repeated add
 * must leave it unchanged, a role change alters one entry, and a delete removes one. After each
 * step the screen change is awaited before the backend is read.
 */
package com.dortevel.android.jobs.storage

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.deviceFile
import com.dortevel.android.testing.get
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A file of a task's comment is shared from the file's menu: two colleagues get access as
 * readers (one asked for twice is refused), one becomes an editor, the other loses the access.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageAccessJobTest {

    @Test
    fun colleaguesGetChangeAndLoseAccessToAFile() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.colleague("Olga", "Petrova")
        screens.colleague("Ivan", "Smirnov")
        screens.commentWithFiles("Plan the fair", "The budget", deviceFile("budget.docx", "the budget"))
        // the file as the comment holds it (its storage attachment)
        val task = JSONObject(screens.get("v1/{ws}/tasks/")).getJSONArray("results").getJSONObject(0).getInt("id")
        val budget = JSONObject(screens.get("v1/{ws}/tasks/$task/comments/")).getJSONArray("results").getJSONObject(0)
            .getJSONArray("fileList").getJSONObject(0).getInt("id")
        // A local function, so each call makes a new GET. associate keeps the last role if a last
        // name repeats. After the first two adds it gives {Petrova=reader, Smirnov=reader}.
        fun access() = JSONObject(screens.get("v1/{ws}/attachments/$budget/attachments-access/")).getJSONArray("results")
            .let { list -> (0 until list.length()).associate { list.getJSONObject(it).getString("lastName") to list.getJSONObject(it).getString("role") } }

        screens.rowMenu(R.string.lbl_access_settings, R.id.ivMenuButton) { it == "budget.docx" }
        screens.waitForDestination(R.id.nav_access_storage_fragment)
        screens.click(R.id.fabAdd)
        // Colleagues are picked by part of their row text; the wait after each pick confirms the
        // name reached the access list.
        screens.tapDialogRow { "Petrova" in it }
        screens.waitFor { screens.texts(screens.current).any { "Petrova" in it } }
        screens.click(R.id.fabAdd)
        screens.tapDialogRow { "Smirnov" in it }
        screens.waitFor { screens.texts(screens.current).any { "Smirnov" in it } }
        screens.show()
        assertEquals(mapOf("Petrova" to "reader", "Smirnov" to "reader"), access())
        // a colleague who has access already is not added twice
        screens.click(R.id.fabAdd)
        screens.tapDialogRow { "Petrova" in it }
        // The refusal text is awaited first; the map checked next must still hold both readers.
        screens.waitForText("The employee already has access to this file.")
        assertEquals(mapOf("Petrova" to "reader", "Smirnov" to "reader"), access())

        // The menu in the row containing Petrova is opened through image_view_cross, and the
        // editor item is chosen from it.
        screens.rowMenu(R.string.lbl_editor, R.id.image_view_cross) { "Petrova" in it }
        screens.waitFor { screens.texts(screens.current).contains(screens.current.getString(R.string.lbl_editor)) }
        assertEquals(mapOf("Petrova" to "editor", "Smirnov" to "reader"), access())

        screens.rowMenu(R.string.title_delete, R.id.image_view_cross) { "Smirnov" in it }
        // none waits until no text contains Smirnov, so the row is gone before the backend is
        // checked.
        screens.waitFor { screens.texts(screens.current).none { "Smirnov" in it } }
        screens.show()
        assertEquals(mapOf("Petrova" to "editor"), access())
    }
}
