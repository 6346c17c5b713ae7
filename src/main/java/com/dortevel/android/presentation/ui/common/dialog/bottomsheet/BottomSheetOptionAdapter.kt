package com.dortevel.android.presentation.ui.common.dialog.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemBottomSheetOptionMultipleBinding
import com.dortevel.android.databinding.ItemBottomSheetOptionSingleBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter

/**
 * Rows are radio buttons in SINGLE mode and check boxes in MULTIPLE mode. A row starts checked
 * when its itemId is in selectedIds; each check change is reported with the new state.
 */
class BottomSheetOptionAdapter<OptType : BottomSheetOption> :
    BaseRecyclerAdapter<OptType, BottomSheetOptionAdapter<OptType>.OptionViewHolder>() {

    enum class SelectionMode {
        SINGLE, MULTIPLE
    }

    var selectionMode = SelectionMode.SINGLE
    var selectedIds: Set<Int>? = null
    var onOptionSelected: ((OptType, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val optionView: CompoundButton = when (selectionMode) {
            SelectionMode.SINGLE -> ItemBottomSheetOptionSingleBinding.inflate(inflater, parent, false).optionView
            SelectionMode.MULTIPLE -> ItemBottomSheetOptionMultipleBinding.inflate(inflater, parent, false).optionView
        }
        return OptionViewHolder(optionView)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class OptionViewHolder(private val optionView: CompoundButton) :
        RecyclerView.ViewHolder(optionView) {

        fun bind(option: OptType) {
            // The listener is dropped while the bound state is set, so binding reports nothing.
            optionView.setOnCheckedChangeListener(null)
            optionView.setText(option.option)
            optionView.isChecked = selectedIds?.contains(option.itemId) == true
            optionView.setOnCheckedChangeListener { _, isChecked ->
                val ids = selectedIds.orEmpty()
                selectedIds = if (isChecked) ids + option.itemId else ids - option.itemId
                onOptionSelected?.invoke(option, isChecked)
            }
        }
    }
}
