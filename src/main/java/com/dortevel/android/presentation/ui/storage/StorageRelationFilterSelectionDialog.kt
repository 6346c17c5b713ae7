/*
 * Shows a bottom-sheet dialog for picking filter items of one FilterStorageRelationKind, which
 * createDialog passes in through the arguments. setupView hands the kind to the presenter and
 * forwards search text to it. The presenter answers through loadData and
 * changeVisibilityEmptyView. Selections from the adapter come back through the
 * OnItemSelectionListener override and go to the callback set with onItemClick(action).
 */
package com.dortevel.android.presentation.ui.storage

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
import com.dortevel.android.databinding.DialogRelationSelectionBinding
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.tasks.RelationMultiSelectionAdapter
import com.dortevel.android.presentation.presenter.storage.RelationStorageFilterSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.view.tasks.RelationTaskFilterSelectionView
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.onScrollChanged
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class StorageRelationFilterSelectionDialog : BaseDialogView(),
    RelationTaskFilterSelectionView,
    OnItemSelectionListener<FilterItemModel> {

    companion object {
        private const val FILTER_RELATION_KIND_KEY = "filter_relation_kind"

        fun createDialog(relation: FilterStorageRelationKind) = StorageRelationFilterSelectionDialog()
            .apply {
                arguments = bundleOf(FILTER_RELATION_KIND_KEY to relation)
            }
    }

    @Inject
    lateinit var presenterProvider: Provider<RelationStorageFilterSelectionPresenter>

    override val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: DialogRelationSelectionBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView has cleared
     * it.
     */
    private val binding get() = _binding!!

    /**
     * This is a plain field, not an argument, so it starts as a no-op. A dialog that the system
     * recreates also starts with the no-op until onItemClick(action) is called again.
     */
    private var onItemSelected: (item: FilterItemModel, selected: Boolean) -> Unit = { _, _ -> }

    lateinit var adapter: RelationMultiSelectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The moxyPresenter factory reads presenterProvider, so injection runs before
        // super.onCreate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogRelationSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())

        // A nonzero keyboard state raises the sheet's peek height, which is given in pixels. Zero
        // clears any padding left on the root view; that view may be null once it is gone.
        onStateKeyboardListener(onChangeHeight = { keyboardState ->
            if (keyboardState != 0) {
                dialog.behavior.setPeekHeight(1700)
            } else {
                view?.let {
                    if (it.paddingBottom != 0) {
                        it.setPadding(0, 0, 0, 0)
                    }
                }
            }
        })

        // setupBottomSheet runs each time the dialog is shown, not when the dialog is created.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the arguments lack the kind, so the dialog must be built through
        // createDialog. The presenter gets the relation before any query text reaches it.
        presenter.setRelation(arguments?.getSerializable(FILTER_RELATION_KIND_KEY) as FilterStorageRelationKind)

        // Remove background in error view
        binding.errorContainer.errorView.setBackgroundResource(android.R.color.transparent)

        hideKeyboard(view, binding.searchContainer.etSearch)

        binding.searchContainer.etSearch.afterTextChanged {
            presenter.onQueryChanged(it)
        }

        // The same argument is read again to pick the title; kinds without a branch keep the title
        // set in the layout.
        when (arguments?.getSerializable(FILTER_RELATION_KIND_KEY) as FilterStorageRelationKind) {
            FilterStorageRelationKind.CREATOR -> binding.dialogTitle.text =
                getString(R.string.dialog_label_author_file)
            FilterStorageRelationKind.DEPARTMENT -> binding.dialogTitle.text =
                getString(R.string.dialog_label_department)
            FilterStorageRelationKind.CONTACT -> binding.dialogTitle.text =
                getString(R.string.dialog_label_contact)
            FilterStorageRelationKind.PROJECT -> binding.dialogTitle.text =
                getString(R.string.dialog_label_project)
            FilterStorageRelationKind.TASK -> binding.dialogTitle.text =
                getString(R.string.dialog_label_task)
            FilterStorageRelationKind.IDEA -> binding.dialogTitle.text =
                getString(R.string.dialog_label_idea)
            FilterStorageRelationKind.ORDER -> binding.dialogTitle.text =
                getString(R.string.dialog_label_order)
            FilterStorageRelationKind.COMPANY -> binding.dialogTitle.text =
                getString(R.string.dialog_label_company)
            else -> {}
        }
    }

    override fun loadData(items: List<FilterItemModel>, selectedIds: Set<Int>) {
        // Only the first call builds the list: it copies selectedIds into a mutable set for the
        // adapter and sets up the layout manager and header elevation. Later calls pass only the
        // new items, so the selectedIds they carry are not applied here.
        if (!this::adapter.isInitialized) {
            adapter = RelationMultiSelectionAdapter(items, selectedIds.toMutableSet(), this)

            binding.items.layoutManager =
                LinearLayoutManager(requireContext())
            binding.items.adapter = adapter
            // The header casts a 6 dp shadow while the list is scrolled away from the top: scrollY
            // 40 gives elevation, and scrollY 0 removes it.
            binding.items.onScrollChanged { _, scrollY ->
                binding.header.elevation = if (scrollY > 0) 6.dpToPx() else 0f
            }

        } else {
            adapter.updateAdapter(items)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.emptyString.visibleIf(visible)
    }

    /**
     * The adapter calls this, because the dialog was given to it as its listener.
     */
    override fun onItemClick(item: FilterItemModel, selected: Boolean) {
        onItemSelected.invoke(item, selected)
    }

    /**
     * Returns the dialog itself, so the call can be chained as createDialog(kind).onItemClick {
     * ... }.
     */
    fun onItemClick(action: (item: FilterItemModel, selected: Boolean) -> Unit) = apply {
        onItemSelected = action
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because onCreateDialog always builds a BottomSheetDialog; if the sheet
        // view is not found, nothing changes.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }

}
