/*
 * Builds the order filter binding as a (Fragment) -> ViewBinding function: it finds the view with
 * rootId under the stored fragment's root view and binds FragmentOrderFilterBinding to it.
 */
package com.dortevel.android.presentation.ui.orders.filter

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dortevel.android.databinding.FragmentOrderFilterBinding

public class OrderFilterBindingProvider(
    private val fragment: Fragment,
    @IdRes
    private val rootId: Int
) : (Fragment) -> ViewBinding {
    /**
     * requireView throws while the stored fragment has no view, so this works only after that view
     * exists.
     */
    override fun invoke(it: Fragment): ViewBinding {
        // Binds from the captured fragment's root view, not the argument
        val view = fragment.requireView().findViewById<View>(rootId)
        return FragmentOrderFilterBinding.bind(view)
    }
}
