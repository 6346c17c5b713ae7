package com.dortevel.components.ext.android

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

private fun Context.inputMethodManager() =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Focuses the view and opens the keyboard for it.
 */
fun Context.showKeyboard(view: View) {
    view.requestFocus()
    inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(context: Context, view: View) = context.showKeyboard(view)

/**
 * Closes the keyboard of the activity's window, whichever view has the focus.
 */
fun Activity.hideSoftKeyboard() {
    val windowView = currentFocus ?: window.decorView
    inputMethodManager().hideSoftInputFromWindow(windowView.windowToken, 0)
}

fun hideKeyboard(activity: Activity) = activity.hideSoftKeyboard()

/**
 * Closes the keyboard of the fragment's activity; does nothing once the fragment is detached.
 */
fun Fragment.hideKeyboard() {
    activity?.hideSoftKeyboard()
}

/**
 * Closes a keyboard left open for the window the view is in, e.g. when a screen or dialog opens
 * over a focused field. A view not yet attached has no window, and nothing happens.
 */
fun Activity.tryToHideKeyboard(view: View) {
    view.windowToken?.let { inputMethodManager().hideSoftInputFromWindow(it, 0) }
}

/**
 * A touch on the screen that no view takes, i.e. outside the input fields and buttons, closes the
 * keyboard and clears the focus.
 */
fun Activity.listenTouchesToHideKeyboard() {
    findViewById<View>(android.R.id.content)?.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            hideSoftKeyboard()
            currentFocus?.clearFocus()
        }
        false
    }
}
