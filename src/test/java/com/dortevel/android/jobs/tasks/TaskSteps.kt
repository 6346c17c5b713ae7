package com.dortevel.android.jobs.tasks

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.testing.Screens
import com.google.android.material.textfield.TextInputLayout

/** The steps the task tests share: where the app's navigation stands, list rows, open dialogs. */

val Screens.navController: NavController
    get() = ((current as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

fun Screens.waitForDestination(id: Int) {
    waitFor { navController.currentDestination?.id == id }
    settle()
    show()
}

fun Screens.back(destination: Int) {
    (current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
    waitForDestination(destination)
}

/** Taps the bottom menu's item [item] and waits for [destination]. */
fun Screens.tab(item: Int, destination: Int) {
    current.findViewById<View>(R.id.bottomMenu).findViewById<View>(item).performClick()
    waitForDestination(destination)
}

/** Waits for a shown row (of a list on screen or in an open dialog) with [text] and taps it. */
fun Screens.tapRow(text: String) {
    var row: View? = null
    waitFor {
        row = roots().flatMap { shown(it) }.filterIsInstance<TextView>().firstOrNull { it.text?.toString() == text }
            ?.let { rowOf(it) }
        row != null
    }
    row!!.performClick()
    settle()
}

/** Waits until a shown text (on screen or in an open dialog; input fields aside) says [text]. */
fun Screens.waitForText(text: String) =
    waitFor { roots().flatMap { shown(it) }.any { it is TextView && it !is EditText && it.text?.toString()?.trim() == text } }

/** The view [id] of the open dialog that has one. */
fun Screens.dialogView(id: Int): View {
    var view: View? = null
    waitFor {
        view = dialogs().mapNotNull { it.dialog?.window?.decorView?.findViewById<View>(id) }.firstOrNull()
        view != null
    }
    return view!!
}

/** Waits for the open dialog's list to fill and taps its first row. */
fun Screens.tapFirstDialogRow() {
    val list = dialogView(R.id.recycler_view) as RecyclerView
    waitFor { list.childCount > 0 }
    list.getChildAt(0).performClick()
    settle()
}

fun Screens.typeInDialog(id: Int, text: String) {
    (dialogView(id) as TextInputLayout).editText!!.setText(text)
    settle()
}

private fun Screens.dialogs(): List<DialogFragment> =
    dialogsIn((current as FragmentActivity).supportFragmentManager.fragments)

private fun dialogsIn(fragments: List<Fragment>): List<DialogFragment> =
    fragments.flatMap { dialogsIn(it.childFragmentManager.fragments) + listOfNotNull(it as? DialogFragment) }
        .filter { it.dialog?.isShowing == true }

private fun Screens.roots(): List<View> = listOf(current.window.decorView) + dialogs().mapNotNull { it.dialog?.window?.decorView }

private fun rowOf(view: View): View? {
    var child: View = view
    while (true) {
        val parent = child.parent as? View ?: return null
        if (parent is RecyclerView) return child
        child = parent
    }
}

private fun shown(view: View): List<View> =
    if (!view.isShown) emptyList()
    else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()
