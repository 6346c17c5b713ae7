/*
 * Hides the progress indicator that was shown while a rename ran.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

internal fun BaseFragment.hideRenameProgress() {
    hideProgress()
}
