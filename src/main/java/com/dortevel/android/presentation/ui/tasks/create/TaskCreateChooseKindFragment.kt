/*
 * Shows the task kinds in a list and, when one is picked, prepares the TaskData received in the
 * arguments for plain task creation. It then navigates to the creation screen with a title and
 * that same TaskData. The presenter comes from an injected Provider through Moxy. The template
 * fields are cleared so that a pick always starts a new, non-template task.
 */
package com.dortevel.android.presentation.ui.tasks.create

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTaskCreateKindBinding
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.tasks.TaskKindAdapter
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseKindPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.tasks.TaskCreateChooseKindView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_task_create_kind)
class TaskCreateChooseKindFragment : BaseFragmentView(), TaskCreateChooseKindView {

    @Inject lateinit var presenterProvider: Provider<TaskCreateChooseKindPresenter>

    override val presenter: TaskCreateChooseKindPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * The !! throws if the fragment was created without this argument, for example without going
     * through newInstance. The object read here is mutated and passed on, not copied.
     */
    private val taskData: TaskData by lazy { arguments?.getParcelable<TaskData>(KEY_TASK_DATA)!! }

    // Binds against the layout root found by id inside the fragment view
    private val binding: FragmentTaskCreateKindBinding by FragmentViewBindingPropertyDelegate {
        FragmentTaskCreateKindBinding.bind(requireView().findViewById(R.id.fragmentTaskCreateKindLayout))
    }

    private val adapter: TaskKindAdapter by lazy {
        TaskKindAdapter(::openTaskCreationScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is already set if the base
        // class asks for the presenter during creation.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.rvTaskKind.adapter = adapter
    }

    override fun openTaskCreationScreen(item: TaskKind) {
        // This overwrites any previous kind, mode or template link, so TaskData that arrived from
        // a template flow still starts a fresh creation.
        taskData.taskKind = item
        taskData.actionMode = TaskActionMode.CREATE
        taskData.isTemplate = false
        taskData.templateId = null

        // For TASK, the title is that kind's own title. For any other kind, the kind's title is
        // formatted into create_task_title. Here taskData.taskKind is the same as item.
        val title = if (item == TaskKind.TASK) {
            getString(item.titleResId)
        } else {
            getString(R.string.create_task_title, getString(taskData.taskKind.titleResId))
        }

        findNavController().navigate(
            R.id.nav_task_create,
            bundleOf(
                "title" to title,
                KEY_TASK_DATA to taskData,
            )
        )
    }

    companion object {
        /**
         * The same key is used for the fragment's arguments and for the bundle handed to the
         * creation destination.
         */
        private const val KEY_TASK_DATA = "taskData"

        @JvmStatic
        fun newInstance(data: TaskData): TaskCreateChooseKindFragment =
            TaskCreateChooseKindFragment().apply {
                arguments = bundleOf(
                    KEY_TASK_DATA to data
                )
            }
    }
}
