/*
 * Shows a rename failure's message as a long toast; requireContext throws if the fragment is
 * detached.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import android.widget.Toast

internal fun BaseFragment.showRenameError(it: Throwable) {
    Toast.makeText(
        requireContext(), it.message, Toast.LENGTH_LONG
    ).show()
}
