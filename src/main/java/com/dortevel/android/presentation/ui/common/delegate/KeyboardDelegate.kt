/*
 * Shows or hides the soft keyboard for the given activity through its InputMethodManager system
 * service.
 */
package com.dortevel.android.presentation.ui.common.delegate

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardDelegate(private val activity: Activity) {

    private fun getInput() = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun showKeyboard(target: Any) {
        val input = getInput()
        // A View target is focused first so the forced show attaches to it; any other target falls
        // back to toggling the keyboard.
        if (target is View) {
            target.requestFocus()
            input.showSoftInput(target, InputMethodManager.SHOW_FORCED)
        } else
            input.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideKeyboard() {
        val focus = activity.currentFocus
        focus?.run { getInput().hideSoftInputFromWindow(this.windowToken, 0) }
    }
}
