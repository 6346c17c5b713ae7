/*
 * Shows asset categories as a multi-select list in which each row displays the category's full
 * path title next to a check box image. The items, the mutable set of selected ids and the
 * listener are passed straight to MultiSelectionAdapter. This subclass supplies only the row
 * inflation, the check mark view and the id of each category, and its holder runs the base bind
 * before setting the title.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevel.android.databinding.ItemAssetCategoryMultiBinding
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener

class AssetCategoryMultiSelectionAdapter(
    private val items: List<AssetCategory>,
    private val selectedIds: MutableSet<Int>,
    private val listener: OnItemSelectionListener<AssetCategory>
) : MultiSelectionAdapter<AssetCategory, AssetCategoryMultiSelectionAdapter.ViewHolder>(
    items,
    selectedIds,
    listener
) {

    inner class ViewHolder(private val binding: ItemAssetCategoryMultiBinding) : MultiSelectionViewHolder<AssetCategory>(binding.root) {

        /**
         * The check box image is the view handed to the base holder as this row's selection mark.
         */
        override fun getCheckMarkView(): View = binding.ivCheckBox

        override fun bind(item: AssetCategory, selected: Boolean) {
            super.bind(item, selected)
            binding.tvTitle.text = item.fullPathTitle
        }

    }

    /**
     * The category id is the Int key for this item, the same type of value that selectedIds holds.
     */
    override fun getItemId(item: AssetCategory): Int {
        return item.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        val binding = ItemAssetCategoryMultiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
