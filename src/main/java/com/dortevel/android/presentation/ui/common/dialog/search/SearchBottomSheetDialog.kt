/*
 * Dialog for searching and picking items of type T: it shows a title and a list driven by an
 * adapter that subclasses supply, and sends every change of the search text to the presenter.
 * Picking an item runs the onItemSelected callback and closes the dialog. In MULTI mode a done
 * button also appears, which passes a copy of selectedItems to onDoneClick and then closes the
 * dialog.
 */
package com.dortevel.android.presentation.ui.common.dialog.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.presentation.interfaces.OnItemSelectionListener
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.visibleIf

@Layout(layoutId = R.layout.dialog_search)
open class SearchBottomSheetDialog<T> : BaseDialogView(),
    SearchSelectionView<T>,
    OnItemSelectionListener<T> {

    /**
     * The binding is looked up in the fragment's view, so it can only be read once that view
     * exists, as it is in setupView.
     */
    protected val binding by FragmentViewBindingPropertyDelegate {
        DialogSearchBinding.bind(requireView().findViewById(R.id.dialog_search_layout))
    }

    /**
     * Subclasses provide the adapter; with the default null the list shows nothing.
     */
    protected open val adapter: RecyclerView.Adapter<*>? = null

    protected open var titleResId: Int = R.string.label_search

    protected open var selectionIds: Set<Int> = emptySet()

    protected open var selectionMode = SearchSelectionMode.SINGLE
    protected open var onItemSelected: ((T, Boolean) -> Unit) = { _, _ -> }
    protected open var onDoneClick: ((List<T>) -> Unit) = {}

    protected open val selectedItems = mutableListOf<T>()

    override val presenter: SearchSelectionPresenter<T> = SearchSelectionPresenter()

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.run {
            textViewDialogTitle.setText(titleResId)
            recyclerView.adapter = adapter

            // When the input has no EditText, neither the keyboard hiding nor the search wiring
            // happens.
            textInputSearch.editText?.let {
                hideKeyboard(view, it)
                it.afterTextChanged { text ->
                    presenter.onQueryChanged(text)
                }
            }

            // Only MULTI mode shows the done button; in SINGLE mode the dialog closes through
            // onItemSelected.
            buttonDone.visibleIf(selectionMode.isMulti)
            buttonDone.setOnClickListener {
                // toList passes a snapshot, so later changes to selectedItems do not reach the
                // callback's list.
                onDoneClick(selectedItems.toList())
                dismiss()
            }
        }
    }

    override fun resetOffset() {}

    override fun loadData(items: List<T>) {}

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    /**
     * Forwards the pick to the onItemSelected property and then closes the dialog, so each pick
     * ends the dialog.
     */
    override fun onItemSelected(item: T, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        dismiss()
    }
}
