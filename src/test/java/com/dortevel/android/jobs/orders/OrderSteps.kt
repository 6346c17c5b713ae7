package com.dortevel.android.jobs.orders

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Counterpart
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.answerFilePicker
import com.dortevel.android.testing.attachFrom
import com.dortevel.android.testing.back
import com.dortevel.android.testing.deviceFile
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.post
import com.dortevel.android.testing.receivePickedFiles
import com.dortevel.android.testing.request
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapPopupItem
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * The steps the orders job tests share: the counterpart who answers the user's requests, the
 * orders tab and an order's details, the date pickers of the order forms, and what the backend
 * keeps of an order, read back as the app or the counterpart would read it.
 */

/** The order titled [title] as the v2 orders list gives it to the user (or to the counterpart in [workspace]). */
fun Screens.storedOrder(title: String, token: String? = null, workspace: Int? = null): JSONObject {
    val orders = JSONObject(get("v2/${workspace ?: "{ws}"}/orders/order-statuses/?size=100", token))
        .getJSONObject("_embedded").getJSONArray("orderStatuses")
    return (0 until orders.length()).map(orders::getJSONObject).first { it.optString("title") == title }
}

/** The requests of the order with [uuid], oldest first, as the user reads them. */
fun Screens.orderRequests(uuid: String): List<JSONObject> {
    val requests: JSONArray = JSONObject(get("v2/{ws}/orders/order-statuses/$uuid/requests/"))
        .getJSONObject("_embedded").getJSONArray("requests")
    return (0 until requests.length()).map(requests::getJSONObject)
}

/** Sends [json] to the v2 order path [action] (e.g. "accept/") as the counterpart would. */
fun Screens.counterpartSends(counterpart: Counterpart, uuid: String, action: String, json: String = "{}") =
    post("v2/${counterpart.workspace}/orders/order-statuses/$uuid/$action", json, counterpart.token)

/** The counterpart decides ("accept", "reject") the order's pending request. */
fun Screens.counterpartDecides(counterpart: Counterpart, title: String, decision: String, json: String = "{}") {
    val order = storedOrder(title, counterpart.token, counterpart.workspace)
    counterpartSends(counterpart, order.getString("id"), "requests/${order.getJSONObject("request").getString("id")}/$decision/", json)
}

/** Orders tab -> the order's row -> its details. */
fun Screens.openOrder(title: String) {
    tab(R.id.nav_orders, R.id.nav_feature_orders_list)
    tapRow(title)
    waitForDestination(R.id.nav_feature_orders_details)
}

/** The order [title]'s details -> its status button (accept, done...) -> the screen it opens, [destination]. */
fun Screens.changeStatusOf(title: String, destination: Int) {
    openOrder(title)
    click(R.id.btnChangeOrderStatus)
    waitForDestination(destination)
}

/** From the order's details back to the list, which shows the order again. */
fun Screens.backToOrders() = back(R.id.nav_feature_orders_list)

/** Taps the date field [id] and picks the day [days] from today in the date picker it opens. */
fun Screens.pickDate(id: Int, days: Int) {
    editTextOf(id).performClick()
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
    dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle()
}

/** Waits until the list row of the order titled [title] also shows [text]. */
fun Screens.waitForOrderRow(title: String, text: String) = waitFor {
    val list = current.findViewById<RecyclerView>(R.id.rv_orders)
    (0 until list.childCount).map { views(list.getChildAt(it)).filterIsInstance<TextView>().map { view -> view.text.toString() } }
        .any { title in it && text in it }
}

/** Waits until the screen shows [text] (in full or as part of a longer text, in a label or a field). */
fun Screens.waitForShownText(text: String) {
    waitFor { texts(current).any { text in it } }
    show()
}

/** Answers the open alert (a confirmation) with its positive or negative button; returns its message. */
fun Screens.answerAlert(positive: Boolean = true): String {
    var alert: AlertDialog? = null
    waitFor {
        alert = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
        alert != null
    }
    println("== alert: " + views(alert!!.window!!.decorView).filterIsInstance<TextView>().filter { it.isShown }.joinToString(" | ") { it.text })
    val message = alert!!.findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()
    alert!!.getButton(if (positive) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
    settle()
    return message
}

/** The contact invitations the backend sent (e-mail, SMS) or handed out (link), oldest first. */
fun Screens.invitations(): List<JSONObject> =
    TestServer.backend.outbox().map(::JSONObject).filter { it.optString("kind") == "contact-invitation" }

/** The shown bottom sheet that asks for a reason (the order's reject and cancel sheet). */
private fun Screens.reasonSheet(): View {
    var sheet: View? = null
    waitFor {
        sheet = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.window?.decorView?.findViewById<View>(R.id.tilInputMarkownBottomSheetDialog) }.lastOrNull()
        sheet != null
    }
    return sheet!!.rootView
}

/** Types [reason] (may be empty) in the reason sheet and sends it; returns the error the sheet then shows, if any. */
fun Screens.sendReason(reason: String): String? {
    val sheet = reasonSheet()
    val field = sheet.findViewById<TextInputLayout>(R.id.tilInputMarkownBottomSheetDialog)
    field.editText!!.setText(reason)
    settle()
    println("== sheet: " + views(sheet).filterIsInstance<TextView>().filter { it.isShown }.joinToString(" | ") { it.text })
    sheet.findViewById<View>(R.id.dagPositiveMarkownBottomSheetDialog).performClick()
    settle()
    return field.error?.toString()
}

/**
 * A colleague (another user who joins the user's workspace, accepted by the owner) who may sign
 * for it; returns their employee id.
 */
fun Screens.joinColleague(firstName: String, lastName: String): Int {
    val id = addColleague(firstName, lastName).id
    // the owner lets the colleague sign, as the workspace controllers screen does
    post("v1/{ws}/workspace-controllers/", """{"employee":$id,"type":"signatory"}""")
    return id
}

/** Taps "change" on the details' person block [role] (R.id.signatory or R.id.responsible). */
fun Screens.changeUser(role: Int) {
    current.findViewById<View>(role).findViewById<View>(R.id.button_change_user).performClick()
    settle()
}

/** Waits until the details' person block [role] shows [name]. */
fun Screens.waitForUser(role: Int, name: String) {
    waitFor { current.findViewById<View>(role).findViewById<TextView>(R.id.user_name_text_view).text.toString() == name }
    show()
}

/**
 * The order's details -> accept -> its specification (price, start tomorrow, deadline in ten
 * days) -> the details, waiting for the counterpart, who then accepts: the order is in work.
 */
fun Screens.acceptOrder(title: String, price: String, counterpart: Counterpart) {
    openOrder(title)
    click(R.id.btnChangeOrderStatus)
    waitForDestination(R.id.nav_feature_orders_specification)
    type(R.id.tilPriceTotalWithoutVat, price)
    pickDate(R.id.tilStartAt, 1)
    pickDate(R.id.tilDeadlineAt, 10)
    click(R.id.btnCreate)
    waitForDestination(R.id.nav_feature_orders_details)
    counterpartDecides(counterpart, title, "accept")
    backToOrders()
    waitForOrderRow(title, current.getString(R.string.status_order_worked))
}

/**
 * Add files -> the picker's "file" option -> the system's file chooser, answered as Android would
 * with a file [name] holding [text]; waits until the screen lists the file, which it uploads.
 * (A generic step: any screen with the files manager's "Add files".)
 */
fun Screens.attachFile(addFilesButton: Int, name: String, text: String) {
    attachFrom(addFilesButton, R.id.btnFile)
    answerFilePicker(deviceFile(name, text))
    waitFor { texts(current).any { name in it } }
}

/** The acts of [order] (as the v2 list gives it), oldest first, as the user reads them. */
fun Screens.orderActs(order: JSONObject): List<JSONObject> {
    val acts = JSONObject(get("v2/{ws}/orders/order-statuses/${order.getString("id")}/contracts/${order.getString("contract")}/acts/"))
        .getJSONObject("_embedded").getJSONArray("acts")
    return (0 until acts.length()).map(acts::getJSONObject)
}

/** The titles of the orders the list shows, top to bottom. */
fun Screens.shownOrders(): List<String> {
    val list = current.findViewById<RecyclerView>(R.id.rv_orders)
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
}

/** The orders list's filter button -> the filter screen. */
fun Screens.openOrdersFilter() {
    menuAction(R.id.openFilter)
    waitForDestination(R.id.nav_feature_orders_filter)
}

/** In the open relation form: kind "task" from its drop-down, then the task [title] from the tasks dialog, then save. */
fun Screens.relateTask(title: String) {
    val kind = (dialogView(R.id.relationKind) as TextInputLayout).editText as AutoCompleteTextView
    kind.showDropDown()
    settle()
    check(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)) { "drop-down not shown" }
    settle()
    (dialogView(R.id.relationObject) as TextInputLayout).editText!!.performClick()
    settle()
    tapRow(title)
    dialogView(R.id.save).performClick()
    settle()
}

/** Closes the full-screen dialog on top with its toolbar's back arrow. */
fun Screens.closeDialog() {
    val toolbar = dialogView(R.id.toolbar) as Toolbar
    views(toolbar).filterIsInstance<ImageButton>().first { it.contentDescription == toolbar.navigationContentDescription }.performClick()
    settle()
}

/** The specifications of [order] (as the v2 list gives it), oldest first, as the user reads them. */
fun Screens.orderSpecifications(order: JSONObject): List<JSONObject> {
    val specifications = JSONObject(get("v2/{ws}/orders/order-statuses/${order.getString("id")}/contracts/${order.getString("contract")}/specifications/"))
        .getJSONObject("_embedded").getJSONArray("specifications")
    return (0 until specifications.length()).map(specifications::getJSONObject)
}

/**
 * Add files -> the picker's "file" option -> the system's file chooser, answered with the files
 * [first] and [second] at once; while the form still uploads them (the main thread is not let run
 * to the end of the uploads), [first] is deleted through its row's menu, as a user who picked a
 * wrong file does. Then the uploads finish.
 */
fun Screens.pickTwoFilesAndDeleteTheFirstWhileUploading(first: String, second: String) {
    attachFrom(R.id.btnAddFiles, R.id.btnFile)
    receivePickedFiles(*listOf(first, second).map { deviceFile(it, "Contents of $it") }.toTypedArray())
    var menu: View? = null
    waitFor {
        menu = rowShowing(current.findViewById(R.id.filesContainer), first)?.findViewById(R.id.ivMenuButton)
        menu != null
    }
    menu!!.performClick()
    tapPopupItem(R.string.menu_delete)
}
