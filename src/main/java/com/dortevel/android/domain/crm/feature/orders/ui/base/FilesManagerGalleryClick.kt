/*
 * Adapts the fragment's onGalleryClick into a no-argument callback function.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

internal class FilesManagerGalleryClick(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        fragment.onGalleryClick()
    }
}
