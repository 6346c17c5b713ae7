/*
 * Drives the orders-controller flow. Three colleagues join, and the first is made a controller of
 * all orders and then dismissed; her notification leads to the orders list and its controllers
 * screen. There the owner adds the other two colleagues and then replaces one with themselves,
 * after an empty choice is refused. Each stage is checked against storedControllers. Finally a
 * create-order link opens the order form, whose selector must offer the current controllers and
 * not the replaced one.
 */
package com.dortevel.android.jobs.team

import android.view.View
import android.widget.TextView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.WEB_APP
import com.dortevel.android.testing.addColleague
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.editTextOf
import com.dortevel.android.testing.openLinkInMain
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForList
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * An orders controller was dismissed (in the web app): the owner's notification of it opens the
 * orders list, whose controllers button opens the workspace's controllers. The owner adds two
 * colleagues as controllers, then replaces one of them by themselves (the replacement is refused
 * until someone is chosen). A new order's form (opened from a link that asks to create an order)
 * then offers those controllers, and one of them is picked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkspaceControllersJobTest {

    @Test
    fun ownerAddsAndReplacesOrderControllers() {
        val screens = Screens()
        screens.signUpAndLogIn()
        val olga = screens.addColleague("Olga", "Petrova")
        screens.addColleague("Ivan", "Sokolov")
        screens.addColleague("Maria", "Volkova")
        // olga.id is the employee id addColleague found by matching her e-mail, and type "all"
        // makes her a controller of every order.
        screens.post("v1/{ws}/workspace-controllers/", """{"employee":${olga.id},"type":"all"}""")
        screens.post("v1/{ws}/employees/${olga.id}/dismiss/", "{}")

        // The notification text is the one expected after the dismissal made just before.
        screens.openNotification("Petrova Olga no longer controls the company's orders")
        screens.waitForDestination(R.id.nav_orders)
        screens.click(R.id.layoutControllers)
        screens.waitForDestination(R.id.nav_workspace_controllers)
        screens.waitForList()
        // For each colleague: open the picker, tap the row, wait for the reload, then wait until
        // the name shows in the list.
        for (colleague in listOf("Sokolov Ivan", "Volkova Maria")) {
            screens.click(R.id.addController)
            screens.tapRow(colleague)
            screens.waitForList()
            screens.waitFor { colleague in screens.texts(screens.current) }
        }
        // storedControllers returns "Last First" names sorted, so the expected list is sorted too.
        assertEquals(listOf("Sokolov Ivan", "Volkova Maria"), screens.storedControllers())

        replace(screens, "Sokolov Ivan")
        screens.waitForDestination(R.id.nav_change_workspace_controller)
        // Saving before anything is chosen must set the required-field error on the selector's
        // TextInputLayout.
        screens.click(R.id.btnSave)
        val selector = screens.current.findViewById<TextInputLayout>(R.id.controllerSelector)
        screens.waitFor { selector.error?.toString() == screens.current.getString(R.string.msg_error_field_required) }
        screens.show()
        screens.editTextOf(R.id.controllerSelector).performClick()
        screens.tapRow("Berg Anna")
        screens.click(R.id.btnSave)
        screens.waitForDestination(R.id.nav_workspace_controllers)
        screens.waitForList()
        // Presence and absence are checked in one condition, so the wait ends only once the list
        // shows the replacement.
        screens.waitFor { "Berg Anna" in screens.texts(screens.current) && "Sokolov Ivan" !in screens.texts(screens.current) }
        assertEquals(listOf("Berg Anna", "Volkova Maria"), screens.storedControllers())

        screens.openLinkInMain("$WEB_APP/?action=CREATE_ORDER")
        screens.waitForDestination(R.id.nav_order_create_chooser)
        screens.click(R.id.order_for_contractor)
        screens.waitForDestination(R.id.nav_order_create)
        screens.editTextOf(R.id.controllerSelector).performClick()
        // The names may show in the activity or in the latest dialog, and either counts.
        screens.waitFor { listOf("Berg Anna", "Volkova Maria").all { it in screens.texts(screens.current) || shownInDialog(screens, it) } }
        // A plain check, not a wait: the replaced controller must be absent from the dialog once
        // the others are shown.
        check(!shownInDialog(screens, "Sokolov Ivan"))
        screens.tapRow("Volkova Maria")
        screens.waitFor { (screens.editTextOf(R.id.controllerSelector) as TextView).text.toString() == "Volkova Maria" }
        screens.show()
    }

    /**
     * With no dialog the view list is empty and the result is false; only shown TextViews with
     * exactly this text match.
     */
    private fun shownInDialog(screens: Screens, text: String): Boolean =
        (ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it) } ?: emptyList())
            .any { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** The controller row of [name] -> its replace button -> the confirmation. */
    private fun replace(screens: Screens, name: String) {
        // Finds the TextView with exactly this name, then walks up its parents to the first
        // ancestor holding a delete view, which is taken as the row; first throws if none is
        // found.
        val row = screens.current.findViewById<View>(R.id.controllers).let { list ->
            views(list).filterIsInstance<TextView>().first { it.text.toString() == name }
        }.let { text -> generateSequence(text as View) { it.parent as? View }.first { it.findViewById<View>(R.id.delete) != null } }
        row.findViewById<View>(R.id.delete).performClick()
        screens.settle()
        // The delete click opens a confirmation, and confirming it leads to the replacement form.
        screens.confirm()
    }
}
