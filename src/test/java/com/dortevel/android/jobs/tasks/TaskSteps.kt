package com.dortevel.android.jobs.tasks

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapFirstDialogRow
import com.dortevel.android.testing.tapInRow
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog

/**
 * The steps the tasks, projects and sprints tests share: what the backend stored, read back as the
 * web app would, and list rows brought into view.
 */

/** The items of a list page the backend answers for [path]. */
fun Screens.fetchAll(path: String): List<JsonObject> {
    val answer = json(get(path))
    val items = if (answer.isJsonArray) answer.asJsonArray else answer.asJsonObject.getAsJsonArray("results")
    return items.map { it.asJsonObject }
}

/** Scrolls the list [id] until its row that shows [text] is on screen, as a user's swipes would. */
fun Screens.scrollToRow(id: Int, text: String) {
    val list = current.findViewById<RecyclerView>(id)
    waitFor {
        (0 until (list.adapter?.itemCount ?: 0)).any { position ->
            list.scrollToPosition(position)
            settle()
            rowShowing(list, text) != null
        }
    }
}

/** Scrolls the list [id] to its row [position], as a user's swipe would. */
fun Screens.scrollList(id: Int, position: Int) {
    current.findViewById<RecyclerView>(id).scrollToPosition(position)
    settle()
}

/**
 * Waits until the toolbar's menu shows the item [id], then taps it. A screen that turns its items
 * on through LiveData.postValue and invalidateOptionsMenu can have its menu prepared (under
 * Robolectric's frame timing) before the posted values land; the menu is prepared again, as the
 * next frame on a device would, before waiting.
 */
fun Screens.waitForMenuAction(id: Int) {
    settle()
    current.invalidateOptionsMenu()
    waitFor { current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(id)?.isVisible == true }
    menuAction(id)
}

/**
 * On a filter screen: for each input field, opens its selection dialog, taps the row that shows
 * the text given with it, and closes the dialog with Done.
 */
fun Screens.pickInDialogs(vararg picks: Pair<Int, String>) {
    for ((field, row) in picks) {
        editTextOf(field).performClick()
        tapRow { row in it }
        dialogView(R.id.button_done).performClick()
        settle()
    }
}

/** Taps the toolbar's back arrow, as a user leaving a screen by it does. */
fun Screens.tapBackArrow() {
    val toolbar = current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
    views(toolbar).filterIsInstance<android.widget.ImageButton>().first { it.contentDescription == toolbar.navigationContentDescription }.performClick()
}

/** For each chip group, how many of its chips show the text given with it. */
fun Screens.chipsShowing(vararg groups: Pair<Int, String>): List<Int> =
    groups.map { (group, text) -> views(current.findViewById(group)).filterIsInstance<TextView>().count { text in it.text.toString() } }

/** Taps the input field of the text input layout [id] once it is shown, as a user's tap on it does. */
fun Screens.tapField(id: Int) {
    val field = current.findViewById<com.google.android.material.textfield.TextInputLayout>(id).editText!!
    waitFor { field.isShown }
    field.performClick()
    settle()
}

/** Answers the open date picker with [date] and the time picker it opens next with [hour]:[minute]. */
fun Screens.pickDateAndTime(date: java.util.Calendar, hour: Int, minute: Int) {
    (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
        updateDate(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH), date.get(java.util.Calendar.DAY_OF_MONTH))
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    settle()
    (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).apply {
        updateTime(hour, minute)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    settle()
}

/** Waits for an alert (a window of its own, not a dialog fragment) saying [text], and closes it with its button. */
fun Screens.waitForAlert(text: String) {
    waitFor {
        val alert = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
        alert != null && alert.isShowing && alert.findViewById<TextView>(android.R.id.message)?.text?.toString() == text
    }
    show()
    confirm()
}

/** Picks the drop-down row [position] of the selector [id] in the open dialog, as a tap on it would. */
fun Screens.pickInDialog(id: Int, position: Int) {
    val field = (dialogView(id) as com.google.android.material.textfield.TextInputLayout).editText as android.widget.AutoCompleteTextView
    field.showDropDown()
    settle()
    check(org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position)) { "drop-down not shown" }
    settle()
}

/** Taps the view [id] of the row (of a list in an open dialog) that shows [text]. */
fun Screens.tapInDialogRow(text: String, id: Int) {
    var row: View? = null
    waitFor {
        row = views(dialogView(R.id.recycler_view).rootView).filterIsInstance<RecyclerView>().filter { it.isShown }.reversed()
            .firstNotNullOfOrNull { rowShowing(it, text) }
        row != null
    }
    row!!.findViewById<View>(id).performClick()
    settle()
}

/** Tasks tab -> add -> the short form's "full task settings" -> the kind [kind] -> the full task form. */
fun Screens.openFullTaskForm(kind: Int) {
    tab(R.id.nav_tasks, R.id.nav_tasks)
    click(R.id.btnAddTask)
    waitForDestination(R.id.nav_task_create_short)
    click(R.id.button_open_full_task_settings)
    waitForDestination(R.id.nav_task_create_flow)
    tapInRow(current.getString(kind), R.id.kind_card)
    waitForDestination(R.id.nav_task_create)
}

/** Tasks tab -> projects page -> a new project's form, with [title] and [description] typed in. */
fun Screens.openNewProjectForm(title: String, description: String) {
    tab(R.id.nav_tasks, R.id.nav_tasks)
    current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
    settle()
    click(R.id.btnAddProject)
    waitForDestination(R.id.nav_project_create)
    type(R.id.title, title)
    type(R.id.description, description)
}

/**
 * Tasks tab -> projects -> add -> the project [title] with [description] and the first member
 * offered -> saved; then its row -> the project's details with their three tabs.
 */
fun Screens.createProjectAndOpenIt(title: String, description: String) {
    openNewProjectForm(title, description)
    current.findViewById<TextInputLayout>(R.id.members).editText!!.performClick()
    tapFirstDialogRow()
    dialogView(R.id.button_done).performClick()
    settle()
    show()
    click(R.id.save)
    waitForText(title)
    tapRow(title)
    waitForDestination(R.id.nav_project_detail)
    waitFor { current.findViewById<TabLayout>(R.id.tabLayout).tabCount == 3 }
}
