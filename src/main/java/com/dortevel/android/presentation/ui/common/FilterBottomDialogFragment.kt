/*
 * A bottom-sheet dialog that lets the user pick one or several items of a generic type from a
 * list, with a transparent sheet background. Callers chain the setters on a fresh instance before
 * showing it, and onViewCreated reads that state to choose a single- or multi-selection adapter
 * and to fill the title, empty text and Done button. Single mode reports each click and closes at
 * once. Multi mode reports each toggle and hands the final selection to the done callback when
 * Done is pressed.
 */
package com.dortevel.android.presentation.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogFilterSelectionBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.FilterMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.FilterSelectionAdapter
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.visibleIf
import kotlin.reflect.KProperty1

class FilterBottomDialogFragment<T : Any> : BottomSheetDialogFragment(), OnItemSelectionListener<T> {
    companion object {

        fun <T : Any> createDialog() =
            FilterBottomDialogFragment<T>()

    }

    private var titleResId: Int = 0

    /**
     * Has no default, so one of the setItems overloads must run before the view is created or
     * reading it throws.
     */
    private lateinit var items: List<T>
    /**
     * Single mode reads only the first element, so any extra entries are ignored there.
     */
    private lateinit var selectedItems: Set<Int>

    /**
     * Read only in onViewCreated and onItemClick, so changing it after the view exists does not
     * rebuild the adapter.
     */
    private var selectionMode: SelectionMode =
        SelectionMode.SINGLE

    private var identifyProperty: KProperty1<T, String>? =
        null

    private var identifyResourceProperty: KProperty1<T, Int>? =
        null

    private val bindingHolder =
        ViewBindingHolder<DialogFilterSelectionBinding>()

    private val binding get() = bindingHolder.binding

    /**
     * Holds either adapter type; the Done handler casts it back to reach the multi-selection
     * result.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter<*>

    /**
     * Defaults to a no-op so clicks are harmless when the caller registers no listener.
     */
    private var onItemClick: (item: T, selected: Boolean) -> Unit =
        { _: T, _: Boolean -> }

    private var onMultiSelectionDone: (items: List<T>) -> Unit =
        { _: List<T> -> }

    enum class SelectionMode { SINGLE, MULTI }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { setupTransparentBackground(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingHolder.createView(viewLifecycleOwner) {
            DialogFilterSelectionBinding.inflate(inflater, container, false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection is copied into a new mutable set for multi mode, so toggles in the adapter
        // leave the caller's set unchanged.
        adapter = when (selectionMode) {
            FilterBottomDialogFragment.SelectionMode.SINGLE ->
                FilterSelectionAdapter(
                    items,
                    selectedItems.firstOrNull(),
                    this,
                    identifyProperty,
                    identifyResourceProperty
                )
            else -> FilterMultiSelectionAdapter(
                items,
                selectedItems.toMutableSet(),
                this,
                identifyProperty,
                identifyResourceProperty
            )
        }
        binding.items.adapter = adapter
        // titleResId starts at 0, so setTitle must be called before showing or the resource lookup
        // fails.
        binding.title.text = getString(titleResId)
        binding.textViewEmpty.visibleIf(items.isEmpty())
        binding.buttonDone.apply {
            // Done is shown only when multi mode has something to select; in single mode a click
            // already ends the dialog.
            visibleIf(selectionMode == SelectionMode.MULTI && items.isNotEmpty())
            // In single mode the cast yields null and the done callback is skipped, but the dialog
            // still closes.
            setOnClickListener {
                (adapter as? FilterMultiSelectionAdapter<T>)?.selectedItems
                    ?.let { items -> onMultiSelectionDone.invoke(items) }
                dismiss()
            }
        }
    }

    fun setTitle(@StringRes titleResId: Int): FilterBottomDialogFragment<T> =
        apply {
            this.titleResId = titleResId
        }

    fun setItems(
        items: List<T>,
        selectedItems: Set<Int>
    ): FilterBottomDialogFragment<T> =
        apply {
            this.items = items
            this.selectedItems = selectedItems
        }

    /**
     * Wraps one selection in a set, so setItems(list) with no second argument selects 0.
     */
    fun setItems(
        items: List<T>,
        selectedItem: Int = 0
    ): FilterBottomDialogFragment<T> =
        apply {
            this.items = items
            this.selectedItems = mutableSetOf(selectedItem)
        }

    fun setSelectionMode(selectionMode: SelectionMode): FilterBottomDialogFragment<T> =
        apply {
            this.selectionMode = selectionMode
        }

    fun onItemClick(action: (item: T, selected: Boolean) -> Unit): FilterBottomDialogFragment<T> =
        apply {
            this.onItemClick = action
        }

    fun onMultiSelectionDone(action: (items: List<T>) -> Unit): FilterBottomDialogFragment<T> =
        apply {
            this.onMultiSelectionDone = action
        }

    fun setIdentifyProperty(identifyProperty: KProperty1<T, String>): FilterBottomDialogFragment<T> =
        apply {
            this.identifyProperty = identifyProperty
        }

    fun setIdentifyResourceProperty(identifyResourceProperty: KProperty1<T, Int>): FilterBottomDialogFragment<T> =
        apply {
            this.identifyResourceProperty = identifyResourceProperty
        }

    /**
     * The fragment itself is the adapter's listener, so every row click passes through here before
     * reaching the caller's lambda.
     */
    override fun onItemClick(item: T, selected: Boolean) {
        onItemClick.invoke(item, selected)
        if (selectionMode == SelectionMode.SINGLE) dismiss()
    }

    /**
     * Run from the show listener because the sheet container is looked up only once the dialog is
     * displayed; the cast assumes the dialog from onCreateDialog is a BottomSheetDialog.
     */
    private fun setupTransparentBackground(dialogInterface: DialogInterface) {
        val sheetDialog = dialogInterface as BottomSheetDialog
        sheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )
    }

}
