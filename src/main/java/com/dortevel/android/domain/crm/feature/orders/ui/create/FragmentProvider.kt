/*
 * Returns the fragment it was built with, on every call.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
