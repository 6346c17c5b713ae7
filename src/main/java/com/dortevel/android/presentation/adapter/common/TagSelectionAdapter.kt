/*
 * Shows tags as a single-select list using the same chip layout as the multi-select tag list. Only
 * the name is set here, with no color and no click handlers. OneSelectedAdapter holds the items
 * and the selected id, and this subclass maps ids to positions and forwards each selection to the
 * listener.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.databinding.ItemTagViewBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter

class TagSelectionAdapter(
    tags: List<TagEntity>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<TagEntity>
) : OneSelectedAdapter<TagEntity>(tags, selectedId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSelectViewHolder<TagEntity> {
        val binding = ItemTagViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Returns -1 when nothing matches, including when id is null.
     */
    override fun foundIndexByItemId(id: Int?): Int = items.indexOfFirst { it.id == id }

    override fun isItemSelected(item: TagEntity): Boolean = item.id == selectedId

    override fun getItemId(item: TagEntity): Int = item.id

    /**
     * The listener always receives true regardless of selected, so it only ever hears of a new
     * choice.
     */
    override fun onItemSelected(item: TagEntity, selected: Boolean) {
        listener.onItemClick(item , true)
    }

    inner class ViewHolder(
        private val binding: ItemTagViewBinding
    ) : OneSelectViewHolder<TagEntity>(binding.root) {

        override fun getCheckMarkView(): View = binding.ivCheckMark

        override fun bind(item: TagEntity, selected: Boolean) {
            super.bind(item, selected)
            with(binding) {
                chipName.text = item.name
            }
        }
    }
}
