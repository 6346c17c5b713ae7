/*
 * Adapts onFileLoaded into a one-argument function that forwards the given file model unchanged to
 * the fragment.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import com.dortevel.components.contracts.FileModel

internal class FilesManagerFileLoaded(private val fragment: BaseFragment) : (FileModel) -> Unit {
    override fun invoke(file: FileModel) {
        fragment.onFileLoaded(file)
    }
}
