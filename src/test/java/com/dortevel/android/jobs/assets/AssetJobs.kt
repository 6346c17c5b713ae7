package com.dortevel.android.jobs.assets

import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.WeekView
import com.dortevel.android.presentation.ui.calendar.calendar.weekview.WeekViewEvent
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.drawerItem
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.post
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import java.time.LocalDate
import kotlin.math.floor
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog

/**
 * The assets and calendar jobs as a user walks them from the main screen (the assets list, the
 * week views of the calendars), and the data that only the web app or another user makes, shared
 * by the tests of this group.
 */

/** Drawer -> assets, the list loaded. */
fun Screens.openAssets() {
    drawerItem(R.string.label_asset_categories, R.id.nav_assets)
    waitForList()
}

/** A category of assets, as the web app makes it; returns its id. */
fun Screens.addCategory(title: String): Int =
    JSONObject(post("v1/{ws}/assets-categories/", """{"title":"$title","type":"category","parentId":null,"managerId":null}""")).getInt("id")

/** An asset of [category] that the user is responsible for, as the web app makes it; returns its id. */
fun Screens.addAsset(title: String, category: Int): Long {
    val employee = PreferenceManager.getDefaultSharedPreferences(current).getInt("current_user_id", 0)
    return JSONObject(post("v1/{ws}/assets/", """{"title":"$title","category":$category,"path":"","responsible":$employee}""")).getLong("id")
}

/** Assets list -> add -> the form (title, category picked in its dialog, the user as responsible) -> send -> the asset's details. */
fun Screens.createAsset(title: String, category: String) {
    click(R.id.btnAddAsset)
    waitForDestination(R.id.create_new_asset)
    type(R.id.tilTitle, title)
    editTextOf(R.id.tilCategory).performClick()
    tapRow(category)
    click(R.id.btnSelectYourself)
    click(R.id.btnSend)
    waitForDestination(R.id.nav_asset_detail)
    waitFor { title in texts(current) }
}

/** Waits for an alert (not a dialog fragment) that says [message], and closes it with its positive button. */
fun Screens.closeAlert(message: String) {
    waitFor {
        val alert = ShadowDialog.getLatestDialog() as? AlertDialog
        alert?.isShowing == true && alert.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
    }
    show()
    confirm()
}

/** An event a week view has drawn: the day it stands on and its box on the view. */
class DrawnEvent(val day: LocalDate, val box: RectF)

/**
 * The events the week view [id] drew in the screen's last picture (only those the screen shows),
 * by name, each with the day of the column it stands in, as the view maps a point to a day.
 */
fun Screens.drawnEvents(id: Int): Map<String, DrawnEvent> {
    show()
    val view = current.findViewById<WeekView>(id)
    val timeColumnWidth = field(view, "timeColumnWidth") as Float
    val originX = field(view, "originX") as Float
    val dayWidth = (view.width - timeColumnWidth) / view.numberOfVisibleDays
    return (field(view, "drawnEventRects") as List<*>)
        .map { drawn -> field(drawn!!, "event") as WeekViewEvent to field(drawn, "rect") as RectF }
        .filter { (_, box) -> box.left < view.width && box.right > timeColumnWidth }
        .associate { (event, box) ->
            val offset = floor((box.centerX() - timeColumnWidth - originX) / dayWidth).toLong()
            event.name to DrawnEvent(LocalDate.now().plusDays(offset), box)
        }
}

/** Taps the week view [id] on the drawn event [name], as a finger would. */
fun Screens.tapEvent(id: Int, name: String) {
    val box = drawnEvents(id).getValue(name).box
    touch(current.findViewById(id), listOf(box.centerX() to box.centerY(), box.centerX() to box.centerY()))
    settle()
}

/** Flicks the week view [id] a short way towards the next day, as a finger turns one day, and waits until it rests. */
fun Screens.swipeToNextDay(id: Int) {
    val view = current.findViewById<View>(id)
    touch(view, (0..5).map { step -> view.width * (0.8f - 0.06f * step) to view.height / 3f })
    repeat(10) { settle(); show() }
}

/** Sends a finger's path to [view]: down at the first point, moves along the ones between, up at the last. */
private fun touch(view: View, points: List<Pair<Float, Float>>) {
    val start = SystemClock.uptimeMillis()
    points.forEachIndexed { index, (x, y) ->
        val action = when (index) {
            0 -> MotionEvent.ACTION_DOWN
            points.size - 1 -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        val event = MotionEvent.obtain(start, start + index * 50L, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** A private field of [owner] or of a class it extends (the week view keeps what it drew to itself). */
private fun field(owner: Any, name: String): Any? {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(owner) }
        type = type.superclass
    }
    error("no field $name in ${owner.javaClass}")
}
