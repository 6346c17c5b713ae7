/*
 * Shows dialog fields as a multi-choice list keyed by each field's id, with the selected id set
 * and the listener handed to the base multi-selection adapter. Each row shows the field's title
 * from a string resource, an optional custom text colour, an optional icon, and a check mark whose
 * visibility follows the selection.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortevel.android.databinding.ItemFieldBinding
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

class FieldMultiSelectionAdapter(
    fields: List<DialogFieldModel>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<DialogFieldModel>
) : MultiSelectionAdapter<DialogFieldModel, FieldMultiSelectionAdapter.ViewHolder>(
        items = fields,
        selectedIds = selectedIds,
        listener = listener
    ) {
    override fun getItemId(item: DialogFieldModel): Int = item.id

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ItemFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class ViewHolder(private val binding: ItemFieldBinding) :
        MultiSelectionViewHolder<DialogFieldModel>(binding.root) {

        // The text colour and the icon are changed only when the model supplies a resource id for
        // them.
        override fun bind(item: DialogFieldModel, selected: Boolean) {
            super.bind(item, selected)
            binding.apply {
                fieldName.text = context.getString(item.titleResId)
                item.customTextColorResId?.also {
                    fieldName.setTextColor(context.getColor(it))
                }
                item.iconResId?.also {
                    icon.visible()
                    icon.setBackgroundResource(it)
                }
            }
        }

        // An unselected row hides the check mark with INVISIBLE rather than GONE, so the mark
        // keeps its space in the row whether or not the field is selected.
        override fun changeSelection(selected: Boolean) {
            super.changeSelection(selected)
            getCheckMarkView().visibleIf(selected, View.INVISIBLE)
        }

        override fun getCheckMarkView(): View = binding.ivCheckMark

    }

}
