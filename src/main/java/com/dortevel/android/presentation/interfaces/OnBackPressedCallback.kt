/*
 * Contract for reacting to a back press, returning a Boolean result to the caller.
 */
package com.dortevel.android.presentation.interfaces

interface OnBackPressedCallback {
    fun onBackPressed(): Boolean
}
