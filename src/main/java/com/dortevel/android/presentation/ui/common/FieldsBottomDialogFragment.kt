/*
 * Shows a bottom-sheet list of DialogFieldModel items in single- or multi-selection mode and
 * reports each click through a callback. It can be set up in two ways: createDialog stores the
 * preselected ids in the arguments Bundle and the fluent setters add the rest, or showDialog sets
 * fields, title, mode, selection and callback and then shows the sheet. onViewCreated reads that
 * state to choose the adapter and title, so fields must be set before the view is created. The
 * adapters call back into onItemClick, which forwards to the stored callback.
 */
package com.dortevel.android.presentation.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogFilterSelectionBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.FieldMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.FieldSelectionAdapter
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.selector.BottomSelectorInterface

class FieldsBottomDialogFragment : BottomSheetDialogFragment(),
    OnItemSelectionListener<DialogFieldModel>, BottomSelectorInterface {

    /**
     * Being lateinit, reading this in onViewCreated throws if neither setFields nor showDialog ran
     * first.
     */
    private lateinit var fields: List<DialogFieldModel>
    private var isMultiSelection = false
    /**
     * Set only by showDialog; when it is null, onViewCreated falls back to the ids in the
     * arguments Bundle.
     */
    private var selectedId: ArrayList<Int>? = null
    private var titleResId: Int = R.string.label_non_required_fields
    /**
     * When set, this string wins over titleResId.
     */
    private var titleStr: String? = null
    private var onItemClick: (DialogFieldModel, Boolean) -> Unit = { _, _ -> Unit }
    private lateinit var adapter: BaseRecyclerViewAdapter<*>

    private var _binding: DialogFilterSelectionBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window checkNotNull throws.
     */
    private val binding: DialogFilterSelectionBinding get() = checkNotNull(_binding)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up once the dialog is shown, so the background is cleared
        // from the show listener.
        dialog.setOnShowListener { dialogInterface ->
            setupTransparentBackground(dialogInterface)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogFilterSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selection passed via showDialog takes precedence over the fragment arguments
        val selectedId = selectedId ?: arguments?.getIntegerArrayList(ARG_PARAM1)
        adapter = if (isMultiSelection) {
            // In multi mode a missing selection becomes an empty set, and duplicate ids collapse
            // into one entry.
            FieldMultiSelectionAdapter(fields, selectedId?.toMutableSet() ?: mutableSetOf(), this)
        } else {
            // In single mode only the first id counts: [4, 7] preselects 4, while an empty or
            // missing list preselects nothing.
            FieldSelectionAdapter(fields, selectedId?.firstOrNull(), this)
        }
        with(binding) {
            items.adapter = adapter
            title.text = titleStr ?: getString(titleResId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment no longer holds the destroyed view
        // hierarchy.
        _binding = null
    }

    companion object {

        private const val ARG_PARAM1 = "selected_fields"

        /**
         * The id is wrapped in a one-element list, so a null id is stored as a list holding null.
         */
        fun createDialog(selectedField: Int?): FieldsBottomDialogFragment {
            return FieldsBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(
                        ARG_PARAM1, arrayListOf(selectedField)
                    )
                }
            }
        }

        fun createDialog(selectedFields: ArrayList<Int>): FieldsBottomDialogFragment {
            return FieldsBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(
                        ARG_PARAM1, selectedFields
                    )
                }
            }
        }
    }

    override fun showDialog(
        fragmentManager: FragmentManager,
        dialogTitle: String,
        itemsToSelect: List<DialogFieldModel>,
        isMultiSelection: Boolean,
        selectedId: ArrayList<Int>,
        onItemSelected: (DialogFieldModel, Boolean) -> Unit,
        onDialogCancelled: () -> Unit,
    ) {
        this.titleStr = dialogTitle
        this.isMultiSelection = isMultiSelection
        this.fields = itemsToSelect
        this.onItemClick = onItemSelected
        this.selectedId = selectedId
        // The sheet is shown without a fragment tag.
        show(fragmentManager, null)
    }

    fun setTitle(titleResId: Int): FieldsBottomDialogFragment {
        this.titleResId = titleResId
        return this
    }

    fun setTitle(title: String): FieldsBottomDialogFragment {
        this.titleStr = title
        return this
    }

    fun setFields(fields: List<DialogFieldModel>): FieldsBottomDialogFragment {
        this.fields = fields
        return this
    }

    fun setSelectionMode(isMultiSelection: Boolean): FieldsBottomDialogFragment {
        this.isMultiSelection = isMultiSelection
        return this
    }

    fun onItemClick(action: ((DialogFieldModel, Boolean) -> Unit)): FieldsBottomDialogFragment {
        this.onItemClick = action
        return this
    }

    /**
     * The adapter calls this on each click; the callback runs before a single-selection sheet is
     * dismissed.
     */
    override fun onItemClick(item: DialogFieldModel, selected: Boolean) {
        onItemClick.invoke(item, selected)
        if (!isMultiSelection)
            dismiss()
    }

    /**
     * The cast expects the dialog from super.onCreateDialog to be a BottomSheetDialog; if the
     * container view is not found, the call does nothing.
     */
    private fun setupTransparentBackground(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }
}
