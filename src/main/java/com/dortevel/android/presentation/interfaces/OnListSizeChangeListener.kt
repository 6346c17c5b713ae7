/*
 * Callback that reports the list's new size as an Int.
 */
package com.dortevel.android.presentation.interfaces

interface OnListSizeChangeListener {
    fun onListSizeChanged(size: Int)
}
