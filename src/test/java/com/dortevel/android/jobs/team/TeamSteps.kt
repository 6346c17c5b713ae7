package com.dortevel.android.jobs.team

import android.app.Application
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The team and company jobs as a user walks them from the main screen, shared by the tests of
 * this group.
 */

/** Drawer -> team, the list loaded. */
fun Screens.openTeam() {
    drawerItem(R.string.label_team, R.id.nav_team)
    waitForList()
}

/** Team -> notifications -> the notification that says [text] (its container, beside the text, takes the tap). */
fun Screens.openNotification(text: String) {
    openTeam()
    menuAction(R.id.openNotifications)
    waitForDestination(R.id.nav_notifications)
    var container: View? = null
    waitFor {
        container = views(current.window.decorView).filterIsInstance<TextView>()
            .firstOrNull { it.isShown && text in it.text.toString() }
            ?.let { (it.parent as View).findViewById<View>(R.id.cl_notification) }
        container != null
    }
    container!!.performClick()
    settle()
}

/** A long press on the list row that shows [name] and a tap on the popup menu's item [item]. */
fun Screens.longPressRowMenu(name: String, item: Int) {
    var row: View? = null
    waitFor {
        row = views(current.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .firstNotNullOfOrNull { rowShowing(it, name) }
        row != null
    }
    row!!.performLongClick()
    settle()
    // the popup menu shows its items in a list of its own window; a tap on an item picks it
    val window = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
    val list = views(window.contentView).filterIsInstance<ListView>().first()
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == current.getString(item) }
    list.performItemClick(null, position, list.adapter.getItemId(position))
    settle()
}

/** Taps the row that shows [text] in the list of the dialog shown last (a selection over another dialog). */
fun Screens.tapRowOfLatestDialog(text: String) {
    var row: View? = null
    waitFor {
        row = ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it) }.orEmpty().filterIsInstance<RecyclerView>()
            .firstNotNullOfOrNull { rowShowing(it, text) }
        row != null
    }
    row!!.performClick()
    settle()
}
