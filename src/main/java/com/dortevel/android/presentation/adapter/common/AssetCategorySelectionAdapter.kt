/*
 * Shows asset categories as a single-choice list, with the selected category given by its id, or
 * null when none is chosen. OneSelectedAdapter receives the items and that id. This subclass tells
 * it how to find an item's index from an id, whether an item is the selected one and what each
 * item's id is. A click on a title and the base adapter's onItemSelected callback both reach the
 * listener through onItemClick.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.databinding.ItemAssetCategorySingleBinding
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.gone

class AssetCategorySelectionAdapter(
    items: List<AssetCategory>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<AssetCategory>,
) : OneSelectedAdapter<AssetCategory>(items, selectedId) {

    inner class ContentViewHolder(
        private val binding: ItemAssetCategorySingleBinding
    ) : OneSelectViewHolder<AssetCategory>(binding.root) {

        /**
         * The title view itself serves as the selection mark, so the row has no separate check
         * box.
         */
        override fun getCheckMarkView(): View
            = binding.tvTitle

        override fun bind(item: AssetCategory, selected: Boolean) {
            super.bind(item, selected)
            with(binding) {
                with(tvTitle) {
                    text = item.fullPathTitle
                    // Passes the selected flag captured when this row was bound, so a click
                    // reports the state from bind time.
                    setOnClickListener { listener.onItemClick(item, selected) }
                }
                // The trailing more icon is hidden on every row of this list.
                ivMore.gone()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = parent.inflateChild(ItemAssetCategorySingleBinding::inflate)
        return ContentViewHolder(binding)
    }

    /**
     * Returns -1 when no category matches, which includes a null id because every category id is a
     * plain Int.
     */
    override fun foundIndexByItemId(id: Int?): Int {
        return items.indexOfFirst { it.id == id }
    }

    override fun isItemSelected(item: AssetCategory): Boolean {
        // A null selectedId matches no category, so nothing is shown as selected.
        return item.id == selectedId
    }

    override fun getItemId(item: AssetCategory): Int {
        return item.id
    }

    override fun onItemSelected(item: AssetCategory, selected: Boolean) {
        // Always reports true to the listener whatever selected holds, unlike the title click,
        // which forwards the bound flag.
        listener.onItemClick(item, true)
    }

}
