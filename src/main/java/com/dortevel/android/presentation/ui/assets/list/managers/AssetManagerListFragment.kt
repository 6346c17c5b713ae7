/*
 * Runs the asset managers screen as a Moxy view driven by AssetManagerListPresenter. The fragment
 * forwards user actions to the presenter: pull to refresh, add and remove. The presenter calls
 * back into the view methods to update the count, list, empty view, add button and refresh
 * spinner. Removing asks for confirmation first. Adding opens a single-choice employee picker, and
 * its result is mapped and passed to presenter.addManager.
 */
package com.dortevel.android.presentation.ui.assets.list.managers

import android.os.Bundle
import android.view.View
import com.dortevel.android.R
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.databinding.FragmentAssetManagersListBinding
import com.dortevel.android.domain.entities.assets.AssetManager
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.fragment_asset_managers_list)
class AssetManagerListFragment : BaseFragmentView(), AssetManagerListView {
    @Inject
    lateinit var presenterProvider: Provider<AssetManagerListPresenter>

    /**
     * The factory reads presenterProvider, so it must not run before inject in onCreate has filled
     * that field.
     */
    override val presenter: AssetManagerListPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * A remove click only opens a yes/no dialog, and the presenter removes the manager only when
     * the user confirms. If dialogDelegate is null, the click does nothing.
     */
    private val adapter: AssetManagerListAdapter by lazy {
        AssetManagerListAdapter {
            dialogDelegate?.showYesNoDialog(
                message = getString(R.string.asset_manager_delete_alert_title),
                yesAction = { presenter.removeManager(it) },
            )
        }
    }

    // Binds to the layout's root view found by id inside the fragment's view
    private val binding: FragmentAssetManagersListBinding by FragmentViewBindingPropertyDelegate { _ ->
        FragmentAssetManagersListBinding.bind(
            requireView().findViewById<View>(R.id.fragment_asset_managers_list_layout)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because the superclass may create the Moxy
        // presenter there, and the presenter's factory needs presenterProvider.
        App.appComponent.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) = binding.run {
        swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
        recyclerView.adapter = adapter
        buttonAddAssetManager.setOnClickListener { presenter.openEmployeeSelector() }
    }

    override fun showTotalCount(count: Int) {
        binding.textViewCount.text = getString(R.string.all_tasks, count.toString())
    }

    override fun showItems(items: List<AssetManager>) {
        adapter.setItems(items)
    }

    override fun showAddButton(show: Boolean) {
        binding.buttonAddAssetManager.visibleIf(show)
    }

    override fun deleteItem(item: AssetManager) {
        adapter.removeItem(item)
    }

    override fun addItem(item: AssetManager) {
        adapter.addItem(item)
    }

    /**
     * selectedIds both preselects the current managers and, joined with the default separator, is
     * sent as the exclude query so they are not offered again. For example, ids [3, 7] give
     * exclude = "3, 7". With isMultiSelection false, one employee is picked per opening.
     */
    override fun openEmployeeSelector(workspaceId: Int, selectedIds: ArrayList<Int>) {
        EmployeeSelectionDialog
            .createDialog(
                workspaceId = workspaceId,
                isMultiSelection = false,
                selectionIds = selectedIds,
                customTitle = getString(R.string.asset_manager),
            )
            .onItemSelected { employee, _ ->
                presenter.addManager(EmployeeShortDBMapper.fromDto(employee))
            }
            .setQueryMap(
                hashMapOf(
                    "is_active" to "true",
                    "exclude" to selectedIds.joinToString(),
                    "exclude_bench" to "true",
                )
            )
            .show(childFragmentManager, null)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.emptyView.visibleIf(visible)
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
