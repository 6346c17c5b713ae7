/*
 * Two overloads build a fragment binding delegate; the factory lambda runs only on the first
 * property read, so the view is looked up then, not at declaration.
 */
package com.dortevel.android.presentation.ui.common.viewbinding

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    bindingFactory: (View) -> T,
    viewProvider: (Fragment) -> View = Fragment::requireView
) = FragmentViewBindingPropertyDelegate {
    bindingFactory(viewProvider(this))
}

fun <T : ViewBinding> Fragment.viewBinding(
    bindingFactory: (View) -> T,
    @IdRes rootId: Int,
) = FragmentViewBindingPropertyDelegate {
    // Binds the subview with id rootId rather than the whole fragment view.
    bindingFactory(requireView().findViewById(rootId))
}
