/*
 * Shows a bottom sheet listing a workspace's departments for single or multiple choice, and
 * reports each pick through a callback the caller supplies. Callers build it with createDialog,
 * which packs the workspace id, mode, preselected ids and unselect flag into arguments. Every
 * getter rereads those arguments. The presenter, built from the workspace id, loads departments
 * and calls onSuccessLoadDepartments, and typed queries go back to it through onQueryChanged.
 * Adapter clicks arrive in onItemClick, which forwards them to the callback and, in single mode,
 * closes the sheet.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.DepartmentMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.DepartmentSelectionAdapter
import com.dortevel.android.presentation.presenter.common.DepartmentSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.view.common.DepartmentSelectionView
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

class DepartmentSelectionDialog : BaseBottomSheetDialog(),
    DepartmentSelectionView, OnItemSelectionListener<DepartmentEntity> {

    private val binding: DialogSearchBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * The presenter is created lazily on first access, so workspaceId is read from the arguments
     * set by createDialog; with no arguments it falls back to 0.
     */
    override val presenter: DepartmentSelectionPresenter by moxyPresenter {
        DepartmentSelectionPresenter(workspaceId)
    }

    /**
     * Set on the first department load and kept for the dialog's life; its concrete type depends
     * on the selection mode.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter<*>

    /**
     * Starts as a no-op, so clicks that come before onItemSelected is called are dropped rather
     * than failing.
     */
    private var onItemSelected: (DepartmentEntity, Boolean) -> Unit = { _, _ -> }

    private val workspaceId get() = arguments?.getInt("workspaceId", 0) ?: 0

    private val isMultiSelection get() = arguments?.getBoolean("is_multiselect_enabled") ?: false

    /**
     * Returns a new empty list when the key is absent. The multi adapter copies the ids into a
     * mutable set, while the single adapter uses only the first id, so [4, 9] preselects 4.
     */
    private val selectionIds
        get() = arguments?.getIntegerArrayList("selected_ids") ?: ArrayList<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        // Every edit is passed to the presenter as a new query; the field is hidden in
        // multi-selection mode, so filtering only happens in single mode.
        binding.textInputSearch.editText?.afterTextChanged { presenter.onQueryChanged(it) }

        binding.textViewDialogTitle.setText(R.string.dialog_label_department)

        binding.textInputSearch.visibleIf(!isMultiSelection)

        binding.buttonDone.visibleIf(isMultiSelection)

        // In multi mode each choice is already reported per click, so Done only closes the sheet.
        binding.buttonDone.setOnClickListener { dismiss() }
    }

    override fun onSuccessLoadDepartments(departments: List<DepartmentEntity>) {
        // The first load builds the adapter and attaches it; later loads, such as search results,
        // hand the new list to the existing adapter instead of rebuilding it.
        if (!::adapter.isInitialized) {
            adapter = if (isMultiSelection) {
                DepartmentMultiSelectionAdapter(
                    departments,
                    selectionIds.toMutableSet(),
                    this
                )
            } else {
                DepartmentSelectionAdapter(
                    departments,
                    selectionIds.firstOrNull(),
                    this,
                    arguments?.getBoolean(CAN_UNSELECT, false) ?: false
                )
            }

            binding.recyclerView.adapter = adapter
        } else {
            (adapter as DepartmentSelectionAdapter).updateAdapter(
                departments
            )
        }

        // The empty text shows for any empty result, including a search with no matches.
        changeVisibilityEmptyView(departments.isEmpty())
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun onItemClick(item: DepartmentEntity, selected: Boolean) {
        onItemSelected(item, selected)

        // Single selection ends with one pick; multi selection stays open until Done.
        if (!isMultiSelection) {
            dismiss()
        }
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    /**
     * Returns the dialog so the call can be chained after createDialog; the callback lives only in
     * this instance's field.
     */
    fun onItemSelected(action: (DepartmentEntity, Boolean) -> Unit): DepartmentSelectionDialog {
        onItemSelected = action
        return this
    }

    companion object {
        private const val CAN_UNSELECT = "can_unselect"

        @JvmOverloads
        fun createDialog(
            workspaceId: Int,
            isMultiSelection: Boolean,
            selectionIds: ArrayList<Int>,
            canUnselect: Boolean? = null
        ): DepartmentSelectionDialog {
            return DepartmentSelectionDialog().apply {
                arguments = bundleOf(
                    "workspaceId" to workspaceId,
                    "is_multiselect_enabled" to isMultiSelection,
                    "selected_ids" to selectionIds,
                    CAN_UNSELECT to canUnselect
                )
            }
        }
    }
}
