/*
 * Supplier that returns the Fragment given at construction on every call.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment

}
