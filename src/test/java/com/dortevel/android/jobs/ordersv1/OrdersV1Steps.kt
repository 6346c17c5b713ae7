package com.dortevel.android.jobs.ordersv1

import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.TestServer
import com.dortevel.android.testing.back
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.menuAction
import com.dortevel.android.testing.myEmployeeId
import com.dortevel.android.testing.newUser
import com.dortevel.android.testing.patch
import com.dortevel.android.testing.post
import com.dortevel.android.testing.rowShowing
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tab
import com.dortevel.android.testing.tapNotification
import com.dortevel.android.testing.text
import com.dortevel.android.testing.typeInDialog
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * The steps the v1 order tests share: the other side of an order (a user with a workspace of
 * their own), the order that user sends to the app's user, and the way the app's user opens it.
 */

/** A registered user of another workspace: their access token, workspace and employee record. */
class Counterpart(val token: String, val workspaceId: Int, val employeeId: Int, val fullName: String, val email: String)

/** A user who signed up, completed the profile and made a verified company workspace, as the app does it. */
fun Screens.counterpart(firstName: String, lastName: String): Counterpart {
    val email = "partner${System.nanoTime()}@example.com"
    val token = newUser(firstName, lastName, email, phone = "+12015550199")
    val workspace = json(post("v1/workspaces/", """{"title":"$lastName works","country":1,"vatNumber":"${System.nanoTime()}"}""", token)).asJsonObject
    return Counterpart(token, workspace["id"].asInt, workspace["user"].asJsonObject["id"].asInt, "$firstName $lastName", email)
}

/** The counterpart, as customer, sends the app's user an order to carry out; returns its id. */
fun Screens.orderFrom(customer: Counterpart, title: String, location: String = "Minsk, Lenina 1"): Int {
    val order = json(post("v1/${customer.workspaceId}/orders/", """{"title":"$title","description":"$title, please",
        |"customer":${customer.employeeId},"controller":${customer.employeeId},"contractor":${myEmployeeId()},
        |"dateEnd":"2030-01-31T18:00:00","currency":"BYN","price":150.0,"location":"$location","isLead":false}""".trimMargin(), customer.token))
    return order.asJsonObject["id"].asInt
}

/** Tasks tab -> notifications -> the notification of the order -> the order's details. */
fun Screens.openOrderFromNotifications(title: String) {
    tab(R.id.nav_tasks, R.id.nav_tasks)
    menuAction(R.id.openNotifications)
    waitForDestination(R.id.nav_notifications)
    tapNotification(title)
    waitForDestination(R.id.nav_order_details)
}

/**
 * The start of the jobs here: the app's sockets fresh, then a new user signed up and logged in,
 * whose company is verified.
 */
fun verifiedUser(): Screens {
    freshSocketConnections()
    val screens = Screens()
    screens.signUpAndLogIn()
    screens.verifyMyCompany()
    return screens
}

/** The notification that tells of [notice] -> the order [title]'s details -> its chat. */
fun Screens.openOrderChat(notice: String, title: String) {
    openOrderFromNotifications(notice)
    waitForText(title)
    click(R.id.order_chat)
    waitForDestination(R.id.nav_chat)
}

/**
 * The app user's company is verified, as the web app does it (its VAT number), and the user picks
 * the company again in the drawer's workspace list, which reloads it: online orders need a
 * verified company.
 */
fun Screens.verifyMyCompany() {
    patch("v1/workspaces/{ws}/", """{"vatNumber":"${System.nanoTime()}"}""")
    click(R.id.view_workspace_click_area)
    val list = current.findViewById<RecyclerView>(R.id.workspaces)
    waitFor { rowShowing(list, "Berg team") != null }
    rowShowing(list, "Berg team")!!.performClick()
    settle()
    current.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
    settle()
}

/**
 * The socket.io connections the app opens from now on get an HTTP client of their own: the
 * connections of the apps of earlier tests in this JVM go on polling through the shared default
 * client, whose few connections per host would hold the new ones back.
 */
fun freshSocketConnections() {
    val client = OkHttpClient()
    IO.setDefaultOkHttpCallFactory(client)
    IO.setDefaultOkHttpWebSocketFactory(client)
}

/**
 * The counterpart's own app on the socket.io server: it hears the chat messages sent to them and
 * sends its own, as the app's ChatManager does.
 */
class CounterpartSocket(private val counterpart: Counterpart) {
    val received: MutableList<JSONObject> = CopyOnWriteArrayList()
    private val socket: Socket = IO.socket(TestServer.backend.url(), IO.Options().apply {
        forceNew = true
        callFactory = OkHttpClient()
        extraHeaders = mapOf("Authorization" to listOf("JWT ${counterpart.token}"))
    })

    init {
        socket.on("chat-message-new") { args -> received.add(args[0] as JSONObject) }
        socket.connect()
    }

    fun send(chatId: Int, content: String, fileId: String? = null) {
        val sent = CountDownLatch(1)
        val message = JSONObject().put("chat_id", chatId).put("workspace_id", counterpart.workspaceId).put("content", content)
        if (fileId != null) message.put("file_list", JSONArray().put(fileId))
        socket.emit("send-chat-message", arrayOf<Any>(message)) { sent.countDown() }
        check(sent.await(10, TimeUnit.SECONDS)) { "no answer to $content" }
    }

    fun close() {
        socket.disconnect()
    }
}

/** Logs [hours] of work in the work log picker the app opened, and confirms. */
fun Screens.logWork(hours: String) {
    typeInDialog(R.id.work_log_hour_layout, hours)
    dialogView(R.id.work_log_ok_button).let { button -> waitFor { button.isEnabled }; button.performClick() }
    settle()
}

/** The id of the order's chat, as the app's user reads it. */
fun Screens.chatIdOf(orderId: Int): Int =
    json(get("v1/{ws}/order-statuses/$orderId/chats/")).asJsonObject["results"].asJsonArray[0].asJsonObject["id"].asInt

/** Types [text] into the field [id] and moves on, so the field loses its focus. */
fun Screens.typeAndLeave(id: Int, text: String) {
    val field = editTextOf(id)
    field.requestFocus()
    (field as EditText).setText(text)
    field.clearFocus()
    settle()
}

/** Enters the payment [amount] in the payment form the app shows, saves it and waits for the journal. */
fun Screens.pay(amount: String) {
    typeInDialog(R.id.tilCostPayment, amount)
    dialogView(R.id.btnSave).performClick()
    settle()
    waitForDestination(R.id.nav_orders_transaction_journal)
}

/**
 * The phone verification the app asks for before the user settles an order: the app sends a code
 * to the user's phone (the backend's outbox holds it) and the user types it in.
 */
fun Screens.verifyPhone() {
    dialogView(R.id.dialog_ok_button).performClick()
    settle()
    val code = dialogView(R.id.text_input_code)
    waitFor { code.isShown }
    val sent = TestServer.backend.outbox().map { json(it).asJsonObject }.last { it.text("kind") == "phone-verification" }
    typeInDialog(R.id.text_input_code, sent.text("token")!!)
    dialogView(R.id.dialog_ok_button).performClick()
    settle()
}

/** Waits until the list [list] holds a row that shows [text], scrolling each row in: only the rows that fit are laid out. */
fun Screens.waitForRow(list: Int, text: String) {
    val recycler = current.findViewById<RecyclerView>(list)
    waitFor {
        (0 until (recycler.adapter?.itemCount ?: 0)).any { position ->
            recycler.scrollToPosition(position)
            settle()
            rowShowing(recycler, text) != null
        }
    }
}

/** The texts of all rows of the list [list], scrolling each row in. */
fun Screens.rowTexts(list: Int): List<String> {
    val recycler = current.findViewById<RecyclerView>(list)
    return (0 until (recycler.adapter?.itemCount ?: 0)).flatMap { position ->
        recycler.scrollToPosition(position)
        settle()
        (0 until recycler.childCount).flatMap { views(recycler.getChildAt(it)) }.filterIsInstance<TextView>().map { it.text.toString() }
    }.distinct()
}
