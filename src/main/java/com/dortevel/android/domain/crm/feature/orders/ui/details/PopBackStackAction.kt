/*
 * Callback that pops the fragment's navigation back stack unless it was built as optional.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(
    private val isOptional: Boolean,
    private val fragment: OrderDetailsFragment
) : () -> Unit {

  override fun invoke() {
    // If isOptional is true, nothing happens and the current screen stays open.
    if (isOptional.not()) {
      fragment.findNavController().popBackStack()
    }
  }
}
