/*
 * Shows dialog fields as a single-choice list whose rows look the same as in the multi-choice
 * field list: a title from a string resource, an optional text colour and icon, and a check mark.
 * The base one-select adapter is given the fields and the initial selectedId. It calls back into
 * the overrides here to find an item's position by id, test whether an item is the selected one
 * and report a selection.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortevel.android.databinding.ItemFieldBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.view.visible

class FieldSelectionAdapter(
    fields: List<DialogFieldModel>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<DialogFieldModel>
) : OneSelectedAdapter<DialogFieldModel>(fields, selectedId) {

    /**
     * Scans the list in order for the first field with a matching id; -1 means no match, which is
     * also the result for a null id.
     */
    override fun foundIndexByItemId(id: Int?): Int {
        items.forEachIndexed { index, entity ->
            if (entity.id == id)
                return index
        }
        return -1
    }

    override fun getItemId(item: DialogFieldModel): Int = item.id

    override fun isItemSelected(item: DialogFieldModel): Boolean =
        item.id == selectedId

    override fun onItemSelected(item: DialogFieldModel, selected: Boolean) {
        listener.onItemClick(item, true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Unlike the multi-choice holder, this holder does not override changeSelection, so the base
     * holder alone decides how the check mark shows the selection.
     */
    inner class ViewHolder(private val binding: ItemFieldBinding) :
        OneSelectViewHolder<DialogFieldModel>(binding.root) {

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

        override fun getCheckMarkView(): View = binding.ivCheckMark

    }

}
