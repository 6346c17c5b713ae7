/*
 * Creates the task creation view binding from the view with id rootId found inside the held
 * fragment's view, which must already exist.
 */
package com.dortevel.android.presentation.ui.tasks.create

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dortevel.android.databinding.FragmentTaskCreationBinding

class ViewBindingLambda(
    private val fragment: Fragment,
    private val rootId: Int
) : Function1<Fragment, ViewBinding> {
    override fun invoke(it: Fragment) = FragmentTaskCreationBinding.bind(
        fragment.requireView().findViewById(rootId)
    )
}
