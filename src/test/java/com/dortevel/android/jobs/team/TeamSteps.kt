package com.dortevel.android.jobs.team

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.get
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.tapNotification
import com.dortevel.android.testing.tapPopupItem
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.dortevel.android.testing.waitForText
import org.json.JSONObject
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
    tapNotification(text)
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
    tapPopupItem(item)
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

/** The workspace's orders controllers as the backend keeps them: "Lastname Firstname", sorted. */
fun Screens.storedControllers(): List<String> {
    val results = JSONObject(get("v1/{ws}/workspace-controllers/")).getJSONArray("results")
    return (0 until results.length()).map { results.getJSONObject(it).getJSONObject("employee") }
        .map { "${it.getString("lastName")} ${it.getString("firstName")}" }.sorted()
}

/** Drawer -> company profile (the user's company, "Berg team") -> its Edit -> the company form. */
fun Screens.editCompany() {
    drawerItem(R.string.label_profile_company, R.id.nav_employee_profile)
    waitForText("Berg team")
    waitFor { shadowOf(current).clickMenuItem(R.id.edit) }
    waitForDestination(R.id.nav_edit_company)
}
