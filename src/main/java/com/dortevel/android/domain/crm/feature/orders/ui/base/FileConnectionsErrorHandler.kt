/*
 * Shows the error's message in a long toast in the fragment's context, and emits nothing to the
 * given collector.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class FileConnectionsErrorHandler(private val fragment: BaseFragment) {
    suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        Toast.makeText(fragment.requireContext(), e.message, Toast.LENGTH_LONG).show()
    }
}
