/*
 * Shows a bottom-sheet dialog where the user picks employees for a task filter, for one Role
 * passed in the arguments. The Moxy presenter, built with that role, drives the view: it delivers
 * employee pages to loadData, toggles the progress and empty states, and can reset the paging
 * offset. The dialog sends search text and scroll offsets back to the presenter. Each selection
 * toggle from the adapter becomes a FilterItemModel and goes to the callback set through
 * onItemClick(action), so callers should set it before the sheet is shown. The binding only exists
 * between onCreateView and onDestroyView.
 */
package com.dortevel.android.presentation.ui.tasks.filters

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.EmployeeMultiSelectionAdapter
import com.dortevel.android.presentation.presenter.tasks.filters.EmployeeTaskSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.view.tasks.EmployeeTaskFilterSelectionView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.components.permissions.Role
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

class EmployeeTaskFilterSelectionDialog : BaseDialogView(),
    EmployeeTaskFilterSelectionView, OnItemSelectionListener<EmployeeEntity> {

    /**
     * The factory reads role, so arguments must already hold ROLE_KEY (as createDialog sets it)
     * when the presenter is first created.
     */
    override val presenter by moxyPresenter {
        EmployeeTaskSelectionPresenter(role)
    }

    /**
     * No-op by default, so selections are dropped until a caller replaces it.
     */
    private var onItemSelected: (FilterItemModel, Boolean) -> Unit = { _, _ -> }
    private var _binding: DialogSearchBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Built on the first loadData call; later pages reuse it so its selected set is kept.
     */
    lateinit var adapter: EmployeeMultiSelectionAdapter

    /**
     * Missing arguments or a missing key make this cast fail rather than return null.
     */
    private val role: Role
        get() = arguments?.getSerializable(ROLE_KEY) as Role

    private val paginationListener by lazy { PaginationListener() }

    companion object {
        private const val ROLE_KEY = "role"

        fun createDialog(role: Role): EmployeeTaskFilterSelectionDialog {
            return EmployeeTaskFilterSelectionDialog().apply {
                arguments = bundleOf(ROLE_KEY to role)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSearchBinding.inflate(inflater, container, false)
        // repeatOnLifecycle restarts the block each time the view reaches RESUMED and cancels it
        // below that, so offsets reach the presenter only while resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    presenter.onLoadMore(it)
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Resets before the view goes, so a recreated view pages again from the first offset.
        paginationListener.resetOffset()
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // A non-zero state raises the peek height; a zero state clears any leftover bottom
        // padding.
        onStateKeyboardListener { state ->
            if (state != 0) {
                // BottomSheetBehavior takes peekHeight in pixels.
                dialog.behavior.peekHeight = 1700
            } else if (view?.paddingBottom != 0) {
                // Drop any bottom padding left over once the keyboard is gone
                view?.setPadding(0, 0, 0, 0)
            }
        }

        // The sheet container can only be found once the dialog is shown.
        dialog.setOnShowListener { setupBottomSheet(it) }

        return dialog
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            errorContainer.errorView.setBackgroundResource(android.R.color.transparent)
            binding.textInputSearch.editText?.let { hideKeyboard(view, it) }

            textInputSearch.editText?.afterTextChanged { query ->
                presenter.onQueryChanged(query)
            }

            // Any role not listed falls back to the members title.
            textViewDialogTitle.text = when (role) {
                Role.MEMBER -> getString(R.string.label_members)
                Role.CONTROLLER -> getString(R.string.label_controller)
                Role.RESPONSIBLE -> getString(R.string.label_responsible)
                Role.AUTHOR -> getString(R.string.label_author)
                else -> getString(R.string.label_members)
            }

            buttonDone.apply {
                visible()
                // Done only closes the sheet, because each selection was already reported on
                // click.
                setOnClickListener { dismiss() }
            }

            recyclerView.addOnScrollListener(paginationListener)
        }
    }

    override fun loadData(employees: List<EmployeeEntity>, selectedIds: Set<Int>) {
        // Only the first call uses selectedIds, as a mutable copy; later calls pass just the new
        // employees.
        if (!::adapter.isInitialized) {
            adapter = EmployeeMultiSelectionAdapter(employees, selectedIds.toMutableSet(), this)

            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
        } else {
            adapter.updateAdapter(employees)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    override fun onItemClick(item: EmployeeEntity, selected: Boolean) {
        // The employee id fills both id fields, and a missing avatar becomes an empty string.
        onItemSelected(
            FilterItemModel(
                item.id,
                item.id,
                item.fullNameShort(),
                FilterRelationKind.CONTACT,
                item.avatarFile?.url ?: "",
                item.workspaceTitle,
                item.nameInitials()
            ),
            selected
        )
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    /**
     * Returns the dialog, so it can be chained after createDialog.
     */
    fun onItemClick(action: (FilterItemModel, Boolean) -> Unit) = apply {
        this.onItemSelected = action
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the sheet container is not found, the background stays as it is.
        val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundColor(Color.TRANSPARENT)
    }
}
