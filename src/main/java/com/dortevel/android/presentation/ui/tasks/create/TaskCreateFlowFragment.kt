/*
 * Hosts task creation as a tabbed pager. It takes taskData from the navigation arguments, hands it
 * to the page adapter and titles each tab from TaskCreateFlowPage by position. The presenter comes
 * from an injected provider, so injection in onCreate has to happen before anything touches the
 * presenter.
 */
package com.dortevel.android.presentation.ui.tasks.create

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentTaskCreateFlowBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateFlowPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.tasks.TaskCreateFlowView

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_task_create_flow)
class TaskCreateFlowFragment : BaseFragmentView(), TaskCreateFlowView {

    @Inject
    lateinit var presenterProvider: Provider<TaskCreateFlowPresenter>

    override val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding: FragmentTaskCreateFlowBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTaskCreateFlowBinding.bind(requireView().findViewById(R.id.fragmentTaskCreateFlowLayout))
    }

    private val args: TaskCreateFlowFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenterProvider is already set when the base lifecycle
        // reaches the presenter delegate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            // The navigation argument taskData is passed straight to the adapter, which builds the
            // pages.
            viewPager.adapter = TaskCreateFlowPageAdapter(fragment = this@TaskCreateFlowFragment, args.taskData)

            // Tab titles are looked up by position in TaskCreateFlowPage.values(), so position 0
            // is titled from TASK and position 1 from TEMPLATE. The adapter's page count must not
            // exceed the number of enum entries.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getString(TaskCreateFlowPage.values()[position].titleResId)
            }.attach()
        }
    }
}
