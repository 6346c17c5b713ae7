/*
 * Shows the tasks of one order, taken from the order uuid in the fragment arguments and the
 * inherited workspace id, both passed to the view model. Tasks reload on every resume, and the
 * collected state switches between the loader, the empty view and the list with its counter.
 * Tapping a task opens it by deep link through the navigation controller.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderTasksBinding
import com.dortevel.android.domain.crm.feature.orders.ui.base.BaseFragment
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.utils.DeepLink
import com.dortevel.feature.orders.create.ui.tasks.OrderTasksViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.task.TaskShortEntity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderTasksFragment : BaseFragment(), OrderTasksAdapter.TaskClickListener {

    private var _binding: FragmentOrderTasksBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentOrderTasksBinding get() = _binding!!

    private var adapter: OrderTasksAdapter? = null

    /**
     * Read lazily on first use, which at the latest is when the view model is built;
     * requireNotNull throws if the argument is missing.
     */
    private val orderUuid: String by lazy { requireNotNull(arguments?.getString(ORDER_UUID)) }

    /**
     * Koin hands these two values to the view model in this order.
     */
    private val viewModel: OrderTasksViewModel by viewModel {
        parametersOf(WorkspaceId(workspaceId), orderUuid)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reloading here refreshes the list each time the screen comes back, for example after
        // returning from a task.
        viewModel.loadTasks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->

                binding.loader.visibleIf(state.isLoading)
                // Shown only after loading with a count of 0; a null result keeps it hidden. For
                // example, loading done with count 0 shows the empty view and hides the list.
                binding.emptyView.visibleIf(state.isLoading.not() && state.tasksResult?.count == 0)
                binding.rvTasks.visibleIf(state.tasksResult != null && state.tasksResult?.count != 0)
                adapter?.submitList(state.tasksResult?.tasks)

                binding.tvTasksCount.apply {
                    visibleIf(state.isLoading.not() && state.tasksResult?.count != 0)
                    text = getString(R.string.title_task_count, state.tasksResult?.count)
                }
            }
        }

        adapter = OrderTasksAdapter(this)

        binding.rvTasks.adapter = adapter
    }

    override fun onTaskClick(task: TaskShortEntity) {
        // The link carries only the task id.
        val uri = DeepLink.openTask(task.id)

        findNavController().navigate(uri)
    }

    companion object {
        const val ORDER_UUID = "order_uuid"
    }

}
