/*
 * Shows a bottom-sheet list of workspaces to pick one or several from, with search. The factory
 * stores its inputs in the fragment arguments, and the lazy fields read them back to set up the
 * adapter's selection mode and preselected ids. On setup the list, header shadow and search field
 * are tied to the presenter; on each resume the presenter searches, and it sends results back
 * through loadData and changeVisibilityEmptyView. Each tap reaches the caller's callback, and in
 * single-selection mode the dialog then closes.
 */
package com.dortevel.android.presentation.ui.workspaces

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dortevel.android.R
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.databinding.DialogWorkspaceSelectionBinding
import com.dortevel.android.presentation.adapter.selections.SelectionAdapter
import com.dortevel.android.presentation.adapter.selections.SelectionListener
import com.dortevel.android.presentation.adapter.selections.SelectionType
import com.dortevel.android.presentation.presenter.common.WorkspaceSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.common.WorkspaceSelectionView
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onScrollChanged
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

@Layout(R.layout.dialog_workspace_selection)
class WorkspaceSelectionDialog : BaseBottomSheetDialog(), WorkspaceSelectionView,
    SelectionListener<WorkspaceRealm> {
    override val presenter: WorkspaceSelectionPresenter by moxyPresenter { WorkspaceSelectionPresenter() }

    // Binds to the dialog's root layout inside the fragment view
    private val binding: DialogWorkspaceSelectionBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogWorkspaceSelectionBinding.bind(requireView().findViewById(R.id.dialog_workspace_selection_layout))
    }

    /**
     * Starts as a no-op, so taps before onCompanySelected is called reach no one.
     */
    private var onItemSelected: (WorkspaceRealm, Boolean) -> Unit = { _, _ -> }
    /**
     * A null individual from createDialog is stored as null, and getBoolean reads that as false.
     */
    private val isIndividual: Boolean by lazy { requireArguments().getBoolean("IS_INDIVIDUAL") }
    private val isMultiSelection: Boolean by lazy {
        requireArguments().getBoolean("is_multiselect_enabled", false)
    }
    private val selectionIds by lazy {
        // If the list is missing, nothing is preselected.
        requireArguments().getIntegerArrayList("selected_ids") ?: arrayListOf()
    }

    /**
     * Built on first use, after the arguments are set. The preselected ids are copied into a
     * mutable set, and each workspace is matched against them by its id.
     */
    private val adapter: SelectionAdapter<WorkspaceRealm> by lazy {
        SelectionAdapter(
            listener = this,
            selectedIds = selectionIds.toMutableSet(),
            selectionType = if (isMultiSelection) SelectionType.MULTI else SelectionType.SINGLE,
            selectedChecker = { it.id },
            title = WorkspaceRealm::title,
            subtitle = WorkspaceRealm::displayVatNumber,
            avatar = WorkspaceRealm::avatar
        )
    }

    override fun onResume() {
        super.onResume()
        // Asks for results again each time the dialog comes back to the foreground, not only when
        // it first opens.
        presenter.tryToSearchByQuery()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        presenter.setIsIndividual(isIndividual)
        binding.rvCompany.let {
            it.adapter = adapter
            // The header gets a 6dp shadow once the list scrolls down and goes flat again at the
            // top.
            it.onScrollChanged { _, scrolledY ->
                with(binding.header) { elevation = if (scrolledY > 0) 6.dpToPx() else 0f }
            }
        }
        binding.errorContainer.errorView.setBackgroundResource(android.R.color.transparent)
        binding.btnFind.gone()

        binding.searchContainer.etSearch.let { et ->
            hideKeyboard(et, et)
            // Every edit is sent to the presenter, which decides when to search.
            et.afterTextChanged {
                presenter.onQueryChanged(text = it)
            }
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.tvCompanyEmpty.visibleIf(visible)
        // Also hides progress, so this call marks the end of loading.
        hideProgress()
    }

    override fun loadData(companies: List<WorkspaceRealm>) {
        adapter.setItems(companies)
    }

    /**
     * The adapter calls this on every toggle with the item's new state. In single mode the first
     * pick closes the dialog.
     */
    override fun onItemSelected(item: WorkspaceRealm, selected: Boolean) {
        onItemSelected.invoke(item, selected)

        if (isMultiSelection.not()) {
            dismiss()
        }
    }

    /**
     * Returns the dialog, so it can be chained straight after createDialog.
     */
    fun onCompanySelected(action: (WorkspaceRealm, Boolean) -> Unit): WorkspaceSelectionDialog {
        onItemSelected = action
        return this
    }

    companion object {
        @JvmStatic
        fun createDialog(
            workspaceId: Int = -1,
            selectionIds: ArrayList<Int>,
            multiSelectEnabled: Boolean = true,
            individual: Boolean? = null,
        ): WorkspaceSelectionDialog {
            // For example, createDialog(selectionIds = arrayListOf(3)) opens in multi-select with
            // workspace 3 checked and individual read as false.
            return WorkspaceSelectionDialog().apply {
                arguments = bundleOf(
                    "workspaceId" to workspaceId,
                    "selected_ids" to selectionIds,
                    "is_multiselect_enabled" to multiSelectEnabled,
                    "IS_INDIVIDUAL" to individual
                )
            }
        }
    }
}
