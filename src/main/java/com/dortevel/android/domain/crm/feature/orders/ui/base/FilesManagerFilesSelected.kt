/*
 * Adapts onFilesSelected into a function taking a list of file models and passing it straight to
 * the fragment.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import com.dortevel.components.contracts.FileModel

internal class FilesManagerFilesSelected(private val fragment: BaseFragment) : (List<FileModel>) -> Unit {
    override fun invoke(files: List<FileModel>) {
        fragment.onFilesSelected(files)
    }
}
