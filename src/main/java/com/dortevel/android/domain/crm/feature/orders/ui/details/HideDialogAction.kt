/*
 * No-argument callback that asks the given order details fragment to hide its dialog.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

internal class HideDialogAction(private val fragment: OrderDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.hideDialog()
    }
}
