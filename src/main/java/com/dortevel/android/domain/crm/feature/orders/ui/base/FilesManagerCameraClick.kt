/*
 * Adapts the fragment's onCameraClick into a no-argument callback function.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

internal class FilesManagerCameraClick(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        fragment.onCameraClick()
    }
}
