/*
 * Forwards a finished rename to the optional rename callback, passing an empty id when the file
 * has none.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import com.dortevel.components.contracts.FileModel

internal fun BaseFragment.notifyFileRename(inputText: String, file: FileModel) {
    onFileRename?.invoke(inputText, file.fileId ?: "")
}
