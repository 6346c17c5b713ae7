/*
 * Drives the relation dialog reached from a task's details and from an order's details, then
 * checks the backend's relation lists against the items chosen. Relations are compared as
 * (relationType, relationId) pairs, where a task is given by its numeric id read as a string and
 * an order by the uuid from the order-statuses list. Inside the dialog each tap is followed by
 * settle, so the next dialog view or row is in place before it is used. The toolbar's image button
 * is pressed to leave the relation dialog before the details' own controls are used.
 */
package com.dortevel.android.jobs.tasks

import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.dortevel.android.testing.addCounterpartContact
import com.dortevel.android.testing.confirm
import com.dortevel.android.testing.createOrderAndSeeIt
import com.dortevel.android.testing.createTaskAndSeeIt
import com.dortevel.android.testing.dialogView
import com.dortevel.android.testing.get
import com.dortevel.android.testing.json
import com.dortevel.android.testing.post
import com.dortevel.android.testing.signUpAndLogIn
import com.dortevel.android.testing.tapRow
import com.dortevel.android.testing.views
import com.dortevel.android.testing.waitForDestination
import com.dortevel.android.testing.waitForText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A task's relations, through the relation screens its details open: the user links another task
 * and an order (after the screen's own check that a kind is chosen), sees both, and removes one;
 * then sets the task's project from its details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskRelationsJobTest {

    /**
     * Two tasks and an order are created; the second task gets the relations, and the first task
     * and the order are what it links to.
     */
    @Test
    fun taskAndOrderLinkedThenOneRemoved() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addCounterpartContact("Ivan", "Petrov")
        screens.post("v1/{ws}/projects/", """{"title":"Office move"}""")
        screens.createOrderAndSeeIt("Paint supply", "Petrov")
        screens.createTaskAndSeeIt("Check invoice 42")
        screens.createTaskAndSeeIt("Order blue paint")
        screens.tapRow("Order blue paint")
        screens.waitForDestination(R.id.nav_task_details)
        // The edited task's backend id, used to read its relations and its project.
        val id = screens.fetchAll("v1/{ws}/tasks/").first { it.get("title").asString == "Order blue paint" }.get("id").asInt

        screens.click(R.id.text_view_relation_count)
        screens.dialogView(R.id.button_add_relation).performClick()
        screens.settle()
        // Saving with no kind chosen must raise an alert window, which waitForAlert closes before
        // the kind is picked.
        screens.dialogView(R.id.save).performClick()
        screens.settle()
        screens.waitForAlert(screens.current.getString(R.string.error_relation_kind_required))

        // Kind row 0 leads to a task here and row 1 to an order below, as the stored relation
        // types show.
        screens.pickInDialog(R.id.relationKind, 0)
        (screens.dialogView(R.id.relationObject) as TextInputLayout).editText!!.performClick()
        screens.settle()
        screens.tapRow("Check invoice 42")
        screens.settle()
        screens.dialogView(R.id.save).performClick()
        screens.settle()
        screens.waitForText("Check invoice 42")
        screens.show()

        screens.dialogView(R.id.button_add_relation).performClick()
        screens.settle()
        screens.pickInDialog(R.id.relationKind, 1)
        (screens.dialogView(R.id.relationObject) as TextInputLayout).editText!!.performClick()
        screens.settle()
        screens.tapRow { "Paint supply" in it }
        screens.settle()
        screens.dialogView(R.id.save).performClick()
        screens.settle()
        screens.waitForText("Paint supply")
        screens.waitForText("Check invoice 42")
        // relationId is compared as a string, so the linked task's id is read with asString.
        val task = screens.fetchAll("v1/{ws}/tasks/").first { it.get("title").asString == "Check invoice 42" }.get("id").asString
        // single() requires that exactly one order exists at this point.
        val order = screens.fetchAll("v1/{ws}/order-statuses/").single().get("uuid").asString
        // A set, so the order in which the backend lists relations does not matter.
        assertEquals(setOf("task" to task, "order_status" to order), relations(screens, id))

        // The cross icon in the linked task's row removes that relation once the confirmation is
        // accepted.
        screens.tapInDialogRow("Check invoice 42", R.id.image_view_cross)
        screens.confirm()
        // Waits until no text view in the dialog's window shows the removed title; the order must
        // still be shown.
        screens.waitFor { views(screens.dialogView(R.id.recycler_view).rootView).none { (it as? android.widget.TextView)?.text?.toString() == "Check invoice 42" } }
        screens.waitForText("Paint supply")
        assertEquals(setOf("order_status" to order), relations(screens, id))

        // the task's project, the relation its details set beside the relation screens
        (screens.dialogView(R.id.toolbar) as androidx.appcompat.widget.Toolbar).let { toolbar ->
            views(toolbar).first { it is android.widget.ImageButton }.performClick()
        }
        // With the dialog closed, the details' own project button sets the project by a row pick.
        screens.settle()
        screens.click(R.id.btn_project_edit)
        screens.tapRow("Office move")
        screens.waitForText("Office move")
        // The project is read from the task itself, not from its relation list.
        assertEquals("Office move", json(screens.get("v1/{ws}/tasks/$id/")).asJsonObject.getAsJsonObject("project").get("title").asString)
    }

    /** The same relation and tag screens, opened from an order's details: a task linked, a tag attached. */
    @Test
    fun orderLinksATaskAndTakesATag() {
        val screens = Screens()
        screens.signUpAndLogIn()
        screens.addCounterpartContact("Ivan", "Petrov")
        screens.createTaskAndSeeIt("Check invoice 42")
        screens.createOrderAndSeeIt("Paint supply", "Petrov")
        // The order's row is matched by substring, since it shows more than the title.
        screens.tapRow { "Paint supply" in it }
        screens.waitForDestination(R.id.nav_feature_orders_details)
        screens.click(R.id.text_view_relation_count)
        screens.dialogView(R.id.button_add_relation).performClick()
        screens.settle()
        // On an order's details, kind row 0 is the task kind too, as the stored relationType
        // confirms.
        screens.pickInDialog(R.id.relationKind, 0)
        (screens.dialogView(R.id.relationObject) as TextInputLayout).editText!!.performClick()
        screens.settle()
        screens.tapRow("Check invoice 42")
        screens.settle()
        screens.dialogView(R.id.save).performClick()
        screens.settle()
        screens.waitForText("Check invoice 42")
        val order = screens.fetchAll("v1/{ws}/order-statuses/").single()
        val task = screens.fetchAll("v1/{ws}/tasks/").single().get("id").asString
        // An order's relations are read by its uuid from the v2 order-statuses endpoint.
        assertEquals(listOf("task" to task), screens.fetchAll("v2/{ws}/orders/order-statuses/${order.get("uuid").asString}/relations/")
            .map { it.get("relationType").asString to it.get("relationId").asString })
        (screens.dialogView(R.id.toolbar) as androidx.appcompat.widget.Toolbar).let { toolbar ->
            views(toolbar).first { it is android.widget.ImageButton }.performClick()
        }
        screens.settle()

        // The order's tag dialog creates the tag: add, name typed, save, then Done attaches it.
        screens.click(R.id.button_add_tag)
        screens.dialogView(R.id.button_add_tag).performClick()
        screens.settle()
        (screens.dialogView(R.id.text_input_layout_tag_name) as TextInputLayout).editText!!.setText("Urgent")
        screens.dialogView(R.id.button_save).performClick()
        screens.settle()
        screens.dialogView(R.id.button_done).performClick()
        screens.settle()
        screens.waitForText("Urgent")
        // The entity-tags endpoint is posted a JSON array of order uuids; its answer's data object
        // holds tag arrays, whose names are all flattened into one list.
        val tags = screens.post("_tags/v1/{ws}/entities-tags/order", """["${order.get("uuid").asString}"]""")
        assertEquals(listOf("Urgent"), com.google.gson.JsonParser.parseString(tags).asJsonObject.getAsJsonObject("data")
            .entrySet().flatMap { it.value.asJsonArray.map { tag -> tag.asJsonObject.get("name").asString } })
    }

    /**
     * The relations of task [task] as a set of (type, id) pairs, so comparisons ignore order and
     * repeated rows.
     */
    private fun relations(screens: Screens, task: Int) =
        screens.fetchAll("v1/{ws}/tasks/$task/relations/").map { it.get("relationType").asString to it.get("relationId").asString }.toSet()
}
