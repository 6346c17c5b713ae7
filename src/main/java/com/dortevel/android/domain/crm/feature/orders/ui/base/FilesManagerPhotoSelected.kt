/*
 * Adapts onPhotoSelected into a function of one file model that forwards it directly to the
 * fragment.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import com.dortevel.components.contracts.FileModel

internal class FilesManagerPhotoSelected(private val fragment: BaseFragment) : (FileModel) -> Unit {
    override fun invoke(file: FileModel) {
        fragment.onPhotoSelected(file)
    }
}
