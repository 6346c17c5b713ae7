/*
 * Builds a FragmentOrderCreateBinding from a view inside the fragment given at construction, found
 * by rootId.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dortevel.android.databinding.FragmentOrderCreateBinding

@Suppress("unused")
internal class FragmentOrderCreateBindingFactory(
    private val fragment: Fragment,
    private val rootId: Int
) : (Fragment) -> ViewBinding {

    /**
     * The Fragment passed in is not read; the lookup always uses the constructor's fragment and
     * its view.
     */
    override operator fun invoke(it: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet, so this
        // works only after its view exists.
        val root = fragment.requireView().findViewById<View>(rootId)
        return FragmentOrderCreateBinding.bind(root)
    }

}
