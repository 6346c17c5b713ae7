/*
 * Wraps a fragment captured at construction in a no-argument function that returns that same
 * instance on every call.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

  override fun invoke(): Fragment {
    return fragment
  }
}
