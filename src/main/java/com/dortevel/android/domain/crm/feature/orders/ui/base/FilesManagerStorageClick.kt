/*
 * Adapts the fragment's onStorageClick into a no-argument callback function.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

internal class FilesManagerStorageClick(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        fragment.onStorageClick()
    }
}
