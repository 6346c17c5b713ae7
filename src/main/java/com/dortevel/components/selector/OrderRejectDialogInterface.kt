/*
 * Contract for a reject dialog that collects a reason string and returns it through okAction. Its
 * title and hint resources are optional, and onReasonSelected returns the dialog for chaining.
 */
package com.dortevel.components.selector

import android.content.Context
import androidx.fragment.app.FragmentManager

interface OrderRejectDialogInterface {

    fun showDialog(
        context: Context,
        titleRes: Int? = null,
        inputHint: Int? = null,
        optionsVisible: Boolean,
        fragmentManager: FragmentManager,
        okAction: (reason: String) -> Unit
    )

    fun onReasonSelected(action: (reason: String) -> Unit): OrderRejectDialogInterface
}
