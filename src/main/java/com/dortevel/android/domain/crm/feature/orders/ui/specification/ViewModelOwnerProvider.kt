/*
 * Returns the same fragment it was built with on every call.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
