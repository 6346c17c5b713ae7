/*
 * Finds the Snackbar's message TextView by the Material snackbar_text id, sets the drawable on it
 * through setCompoundDrawablesCompat with 8dp padding, and returns the Snackbar.
 */
package com.dortevel.components.ext.view

import android.widget.TextView

import androidx.annotation.DrawableRes
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.dortevel.components.ext.dpToPxInt

fun Snackbar.setIcon(@DrawableRes drawable: Int): Snackbar {
    val tv = this.view.findViewById(R.id.snackbar_text) as TextView
    tv.setCompoundDrawablesCompat(drawable)
    tv.compoundDrawablePadding = 8.dpToPxInt()

    return this
}
