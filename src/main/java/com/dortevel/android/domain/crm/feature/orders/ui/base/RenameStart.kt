/*
 * Closes the rename dialog, if one is open, and shows progress when a rename begins.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

internal fun BaseFragment.onRenameStart() {
    this.renameFileDialog?.dismiss()
    showProgress()
}
