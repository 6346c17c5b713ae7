/*
 * Callbacks for when the software keyboard is shown or hidden.
 */
package com.dortevel.android.presentation.ui.base

interface KeyboardSateListener {
    fun onShow()
    fun onHide()
}
