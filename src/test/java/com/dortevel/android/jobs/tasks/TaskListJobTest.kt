/*
 * Exercises the tasks tab's list under Robolectric, with tasks made through the short form. Each
 * change on screen is awaited through the item count label before rows are read or the backend is
 * queried with fetchAll. The second test runs its steps in order on the same two tasks: search, a
 * favourite with the favourites chip, copy link, then delete. Each step ends with the list back at
 * a known count for the next.
 */
package com.dortevel.android.jobs.tasks

import android.content.ClipboardManager
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.rowMenu
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The tasks tab's list: what the user created shows in it, with its count. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskListJobTest {

    /** Each task, created through the short form, shows in the list when the user comes back, with the count. */
    @Test
    fun twoTasksCreatedOneAfterTheOtherBothShow() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Order blue paint")
        // After each creation the count is awaited before the next task is made, so both creations
        // are seen in turn.
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        screens.createTaskAndSeeIt("Check invoice 42")
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))
        // The first task created is at position 1 and is scrolled into view before its title is
        // awaited; the backend lists the second one first, as checked below.
        screens.scrollList(R.id.rvTasks, 1)
        screens.waitForText("Order blue paint")

        assertEquals(listOf("Check invoice 42", "Order blue paint"), screens.fetchAll("v1/{ws}/tasks/").map { it.get("title").asString })
    }

    /**
     * The list's own actions: search by title, a favourite and the favourites filter, the share
     * link, and a delete (confirmed), each seen on screen and in what the backend keeps.
     */
    @Test
    fun searchFavouriteShareAndDeleteFromTheList() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.createTaskAndSeeIt("Order blue paint")
        screens.createTaskAndSeeIt("Check invoice 42")
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))

        val search = screens.current.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("invoice", false)
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        screens.waitForList()
        assertTrue("Check invoice 42" in screens.texts(screens.current))
        assertFalse("Order blue paint" in screens.texts(screens.current))
        (search.actionView as SearchView).setQuery("", false)
        search.collapseActionView()
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))

        screens.scrollList(R.id.rvTasks, 1)
        screens.rowMenu("Order blue paint", R.string.label_action_add_favorite)
        // The favourite flag is polled from the backend until the row menu's action has stored it.
        screens.waitFor { screens.fetchAll("v1/{ws}/tasks/").first { it.get("title").asString == "Order blue paint" }.get("isFavorite").asBoolean }
        screens.click(R.id.chip_tasks_favorites)
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        screens.waitForText("Order blue paint")
        assertFalse("Check invoice 42" in screens.texts(screens.current))
        // chip_tasks_me brings the count back to the 2 that the next steps expect.
        screens.click(R.id.chip_tasks_me)
        screens.waitForText(screens.current.getString(R.string.label_items_count, 2))

        screens.rowMenu("Check invoice 42", R.string.label_action_copy_link)
        screens.waitForText(screens.current.getString(R.string.message_copy_link_successful))
        val invoice = screens.fetchAll("v1/{ws}/tasks/").first { it.get("title").asString == "Check invoice 42" }.get("id").asInt
        val clip = screens.current.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // The copied link must end with selectedTask= and the task's backend id; the clip text is
        // the failure message.
        assertTrue(clip, clip.endsWith("selectedTask=$invoice"))

        screens.rowMenu("Check invoice 42", R.string.title_delete)
        // Delete goes through the confirmation, and afterwards both the screen and the backend
        // must hold only the other task.
        screens.confirm()
        screens.waitForText(screens.current.getString(R.string.label_items_count, 1))
        assertFalse("Check invoice 42" in screens.texts(screens.current))
        assertEquals(listOf("Order blue paint"), screens.fetchAll("v1/{ws}/tasks/").map { it.get("title").asString })
    }
}
