/*
 * Shows a bottom-sheet dialog where the user picks one or more filter items of a given relation
 * kind, with a search field that sends each query to the presenter. The arguments set by
 * createDialog (relation kind, multi-select flag and project id) configure both the presenter and
 * the title. The presenter pushes items through loadData, which builds the adapter once and
 * afterwards only refreshes its list. Adapter clicks go to the callback registered with
 * onItemClick(action), and in single-selection mode the first click closes the dialog. The binding
 * exists only between onCreateView and onDestroyView.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.tasks.RelationMultiSelectionAdapter
import com.dortevel.android.presentation.presenter.tasks.filters.RelationTaskSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.view.tasks.RelationTaskFilterSelectionView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

class RelationTaskFilterSelectionDialog : BaseDialogView(), RelationTaskFilterSelectionView,
    OnItemSelectionListener<FilterItemModel> {

    private var _binding: DialogSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * The cast to a non-null FilterRelationKind throws when the argument is missing, so the dialog
     * must be built with a relation kind, as createDialog does.
     */
    override val presenter: RelationTaskSelectionPresenter by moxyPresenter {
        val relationKind =
            arguments?.getSerializable("filter_relation_kind") as FilterRelationKind
        val projectId = arguments?.getString("projectId")
        RelationTaskSelectionPresenter(relationKind, projectId)
    }

    /**
     * Read from the arguments on every access; it falls back to false when they are absent,
     * although createDialog defaults to true.
     */
    private val isMultiSelection: Boolean
        get() = arguments?.getBoolean("is_multiselect_enabled", false) ?: false


    /**
     * Created on the first loadData and reused afterwards, so the selection the adapter holds
     * survives new query results.
     */
    lateinit var adapter: RelationMultiSelectionAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())

        // A non-zero keyboard state raises the peek height to 1700 px so the sheet shows more
        // rows; otherwise the padding is cleared, but only when the bottom padding is not already
        // 0.
        onStateKeyboardListener {
            if (it != 0) {
                dialog.behavior.peekHeight = 1700
            } else {
                if (view?.paddingBottom == 0) {
                    return@onStateKeyboardListener
                }
                view?.setPadding(0, 0, 0, 0)
            }
        }

        // The background is changed once the dialog is shown, when its container view can be
        // looked up.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        errorContainer.errorView.setBackgroundResource(android.R.color.transparent)
        textInputSearch.editText?.let { hideKeyboard(view, it) }
        textInputSearch.editText?.afterTextChanged {
            presenter.onQueryChanged(it)
        }

        // Done is only needed in multi-select mode, because single selection closes the dialog on
        // click.
        buttonDone.visibleIf(isMultiSelection)
        buttonDone.setOnClickListener { dismiss() }

        // Kinds not listed here keep the title from the layout.
        when (arguments?.getSerializable("filter_relation_kind") as FilterRelationKind) {
            FilterRelationKind.CONTACT -> {
                textViewDialogTitle.text = getString(R.string.contact_task_filter)
            }
            FilterRelationKind.ORDER -> {
                textViewDialogTitle.text = getString(R.string.order_task_filter)
            }
            FilterRelationKind.PROJECT -> {
                textViewDialogTitle.text = getString(R.string.project_task_filter)
            }
            FilterRelationKind.SPRINT -> {
                textViewDialogTitle.text = getString(R.string.sprint_task_filter)
            }
            FilterRelationKind.EMPLOYEE -> {
                textViewDialogTitle.text = getString(R.string.label_worker)
            }
            FilterRelationKind.ASSET -> {
                textViewDialogTitle.text = getString(R.string.label_category_asset)
            }
            else -> {}
        }
    }

    override fun loadData(employees: List<FilterItemModel>, selectedIds: Set<Int>) {
        if (!this::adapter.isInitialized) {
            adapter = RelationMultiSelectionAdapter(
                relations = employees,
                // The presenter hands over a fresh set; the adapter keeps and updates this copy.
                selectedIds = selectedIds.toMutableSet(),
                listener = this,
                isMultiSelection = isMultiSelection,
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
        } else {
            adapter.updateAdapter(employees)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) = with(binding) {
        textViewEmpty.visibleIf(visible)
    }

    /**
     * The callback runs before dismiss, so the caller receives the choice even in single-selection
     * mode.
     */
    override fun onItemClick(item: FilterItemModel, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        if (isMultiSelection.not()) {
            dismiss()
        }
    }

    /**
     * Defaults to a no-op, so clicks are ignored until a caller registers an action.
     */
    private var onItemSelected: ((FilterItemModel, Boolean) -> Unit) = { _, _ -> }
    /**
     * Returns this, so it can be chained directly after createDialog.
     */
    fun onItemClick(action: (FilterItemModel, Boolean) -> Unit): RelationTaskFilterSelectionDialog {
        this.onItemSelected = action
        return this
    }

    override fun showProgress() = binding.progressBar.visible()

    override fun hideProgress() = binding.progressBar.gone()

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }


    companion object {
        fun createDialog(
            relation: FilterRelationKind,
            isMultiSelection: Boolean = true,
            projectId: String? = null
        ) =
            RelationTaskFilterSelectionDialog().apply {
                // These keys must match the ones read by the presenter factory, isMultiSelection
                // and setupView.
                arguments = bundleOf(
                    "filter_relation_kind" to relation,
                    "is_multiselect_enabled" to isMultiSelection,
                    "projectId" to projectId,
                )
            }
    }
}
