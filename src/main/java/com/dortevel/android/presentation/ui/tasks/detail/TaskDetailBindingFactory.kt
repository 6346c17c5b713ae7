/*
 * Builds a TaskDetailBinding from the view with rootId inside the fragment given to the
 * constructor rather than the owner argument. requireView throws while that fragment has no view.
 */
package com.dortevel.android.presentation.ui.tasks.detail

import androidx.fragment.app.Fragment
import com.dortevel.android.databinding.TaskDetailBinding

class TaskDetailBindingFactory(private val fragment: Fragment, private val rootId: Int) :
    (Fragment) -> TaskDetailBinding {
    override fun invoke(owner: Fragment): TaskDetailBinding {
        return TaskDetailBinding.bind(fragment.requireView().findViewById(rootId))
    }
}
