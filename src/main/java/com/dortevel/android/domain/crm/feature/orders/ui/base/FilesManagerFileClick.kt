/*
 * Adapts the fragment's onFileClick into a no-argument callback function.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

internal class FilesManagerFileClick(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        fragment.onFileClick()
    }
}
