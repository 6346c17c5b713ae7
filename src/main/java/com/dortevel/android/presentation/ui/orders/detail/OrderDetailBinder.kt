/*
 * Builds the order detail view binding from a view found by id inside a fragment's view, shaped as
 * a function type.
 */
package com.dortevel.android.presentation.ui.orders.detail

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dortevel.android.databinding.FragmentOrderDetailBinding

class OrderDetailBinder(private val fragment: Fragment, @param:IdRes private val rootId: Int) :
        (Fragment) -> ViewBinding {

    override fun invoke(it: Fragment): ViewBinding {
        // Binds from the constructor's fragment, not the argument; requireView throws
        // IllegalStateException while that fragment has no view.
        return FragmentOrderDetailBinding.bind(fragment.requireView().findViewById(rootId))
    }
}
