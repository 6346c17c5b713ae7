/*
 * Shows a list of options in a bottom sheet and reports the user's choice through callbacks when
 * the sheet closes. Callers set the public fields, then view creation copies them into the adapter
 * and wires the adapter's selection callback to the private selection state. In SINGLE mode a pick
 * stores the item and dismisses; in MULTIPLE mode checks and unchecks edit a list. onDismiss then
 * reads that state and calls onOptionSelected, onCanceled or onOptionsSelected.
 */
package com.dortevel.android.presentation.ui.common.dialog.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentDialogBottomSheetOptionBinding
import com.dortevel.android.presentation.ui.base.BaseDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.visibleIf

@Layout(layoutId = R.layout.fragment_dialog_bottom_sheet_option)
class BottomSheetOptionDialog<OptType : BottomSheetOption> : BaseDialogFragment() {

    var options: List<OptType> = emptyList()
    var onCanceled: (() -> Unit)? = null
    var onOptionSelected: ((OptType) -> Unit)? = null

    var selectionMode = BottomSheetOptionAdapter.SelectionMode.SINGLE

    /**
     * Matched against each option's itemId to decide which options start checked; null leaves none
     * checked.
     */
    var selectedIds: List<Int>? = null

    private val adapter: BottomSheetOptionAdapter<OptType> by lazy {
        BottomSheetOptionAdapter()
    }

    private val viewBinding: FragmentDialogBottomSheetOptionBinding by FragmentViewBindingPropertyDelegate {
        FragmentDialogBottomSheetOptionBinding.bind(
            requireView().findViewById<View>(R.id.fragment_dialog_bottom_sheet_option_layout)
        )
    }

    /**
     * Set only by a SINGLE-mode pick; if it is still null at dismissal, the sheet closed without a
     * pick, which counts as a cancel.
     */
    private var selectedOption: OptType? = null
    /**
     * Checked options in MULTIPLE mode, seeded from selectedIds and edited as boxes change.
     */
    private val selectedOptions: MutableList<OptType> = mutableListOf()

    var onOptionsSelected: ((List<OptType>) -> Unit)? = null
    var title: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext())

        // State 0 clears any bottom padding on the dialog's view; any other state sets the sheet's
        // peek height to 1700.
        onStateKeyboardListener { state: Int ->
            with(dialog) {
                when (state) {
                    0 -> if (view?.paddingBottom != 0) view?.setPadding(0, 0, 0, 0)
                    else -> behavior.peekHeight = 1700
                }
            }
        }

        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            setupBottomSheet(dialogInterface)
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The settings are copied into the adapter once, when the view is created, so set them
        // before the dialog is shown. selectedIds becomes a set, and null stays null. The options
        // shown checked start the reported list, so MULTIPLE keeps them unless they are unchecked.
        adapter.selectionMode = selectionMode
        adapter.selectedIds = selectedIds?.toSet()
        selectedOptions.addAll(options.filter { selectedIds?.contains(it.itemId) == true })
        // In SINGLE mode the result is not sent here: the pick is stored and dismiss() leads to
        // onDismiss, which delivers it.
        adapter.onOptionSelected = { item, isSelected ->
            when (adapter.selectionMode) {
                BottomSheetOptionAdapter.SelectionMode.SINGLE -> {
                    selectedOption = item
                    dismiss()
                }
                BottomSheetOptionAdapter.SelectionMode.MULTIPLE -> {
                    if (isSelected)
                        selectedOptions.add(item)
                    if (!isSelected)
                        selectedOptions.remove(item)
                }
                else -> {}
            }
        }
        adapter.setItems(options)

        with(viewBinding) {
            optionsRecycler.adapter = adapter
            textViewTitle.visibleIf(title != null)
            textViewTitle.text = title
        }
    }

    /**
     * Results are delivered on any dismissal. SINGLE sends the stored pick, or calls onCanceled if
     * there is no pick or no callback; MULTIPLE always sends the current list, even when it is
     * empty.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        when (selectionMode) {
            BottomSheetOptionAdapter.SelectionMode.SINGLE -> {
                val selected = selectedOption
                val onOptionSelected = onOptionSelected
                if (selected != null && onOptionSelected != null) {
                    onOptionSelected(selected)
                } else {
                    onCanceled?.invoke()
                }
            }
            BottomSheetOptionAdapter.SelectionMode.MULTIPLE -> {
                onOptionsSelected?.invoke(selectedOptions)
            }
            else -> {}
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because onCreateDialog builds a BottomSheetDialog; if the sheet view is
        // not found, its background is left unchanged.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.dortevel.android.R.id.design_bottom_sheet
        ) ?: return

        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * Options, callbacks and settings are assigned on the returned instance, not passed as
         * arguments.
         */
        fun <T : BottomSheetOption> newInstance() = BottomSheetOptionDialog<T>()
    }
}
