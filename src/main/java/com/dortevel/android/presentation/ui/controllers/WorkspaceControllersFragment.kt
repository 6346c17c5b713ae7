/*
 * Shows a workspace's controller list, backed by a Moxy presenter that drives it through the
 * WorkspaceControllersView callbacks. Pull-to-refresh and the add button forward to the presenter.
 * The presenter pushes back the list, the count, empty-state visibility, removals and progress.
 * Picking an employee in the selection dialog calls presenter.addController. Tapping a row goes
 * through showConfirmAlert to a navigation action carrying the row's id and fullName.
 */
package com.dortevel.android.presentation.ui.controllers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentWorkspaceControllersBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.controller.WorkspaceControllersAdapter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_workspace_controllers)
class WorkspaceControllersFragment : BaseFragmentView(), WorkspaceControllersView {

    @Inject
    lateinit var presenterProvider: Provider<WorkspaceControllersPresenter>

    /**
     * The Moxy delegate keeps the presenter across configuration changes, so
     * presenterProvider.get() is only called when no retained instance exists.
     */
    override val presenter: WorkspaceControllersPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * The view with id fragment_workspace_controllers is looked up inside requireView(), so
     * binding is only usable while the fragment has a view; before that requireView() throws.
     */
    private val binding: FragmentWorkspaceControllersBinding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentWorkspaceControllersBinding.bind(
            fragment.requireView().findViewById(R.id.fragment_workspace_controllers)
        )
    }

    /**
     * Created lazily once per fragment instance and reused when setupView reattaches it to the
     * recycler.
     */
    private val adapter: WorkspaceControllersAdapter by lazy {
        WorkspaceControllersAdapter { item ->
            requireContext().showConfirmAlert {
                val action = WorkspaceControllersFragmentDirections.openChangeWorkspaceControllersFragment(item.id, item.fullName)
                findNavController().navigate(action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because Moxy can resolve the presenter during
        // super.onCreate, and reading the uninitialised lateinit presenterProvider would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.apply {
            controllers.adapter = adapter
            swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
            addController.setOnClickListener { presenter.openEmployeeSelectionDialog() }
        }
    }

    /**
     * The label hides when count is zero but its text is still set, e.g. count 5 shows and formats
     * "5", count 0 hides it.
     */
    override fun setupControllersCount(count: Int) = with(binding) {
        controllersCount.visibleIf(count > 0)
        controllersCount.text = getString(R.string.all_tasks, count.toString())
    }

    override fun loadData(controllers: List<EmployeeEntity>) {
        adapter.updateData(controllers)
    }

    override fun openAddControllerDialog(workspaceId: Int, query: HashMap<String, String>) {
        EmployeeSelectionDialog
            .createDialog(workspaceId, false, arrayListOf(), query, customTitle = getString(R.string.title_controllers))
            .onItemSelected { controller, _ -> presenter.addController(controller.id) }
            .show(childFragmentManager, null)
    }

    override fun deleteController(controller: EmployeeEntity) {
        adapter.removeItem(controller)
    }

    /**
     * The swipe spinner also turns on for progress not started by a pull, and hideProgress clears
     * it either way.
     */
    override fun showProgress() {
        super.showProgress()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) = binding.emptyView.visibleIf(isVisible)
}
