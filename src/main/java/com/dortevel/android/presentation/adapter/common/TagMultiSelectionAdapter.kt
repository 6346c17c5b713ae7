/*
 * Shows tags as a multi-select list of chips, each tinted from the tag's own color string. Taps on
 * the check mark report a toggle to the listener. An optional onTagClick callback can take over
 * taps on the chip itself, and when it is present the chip's close icon is shown.
 */
package com.dortevel.android.presentation.adapter.common

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.databinding.ItemTagViewBinding
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener

class TagMultiSelectionAdapter(
    tags: List<TagEntity>,
    selectedIds: MutableSet<Int>,
    private val listener: OnItemSelectionListener<TagEntity>,
    private val onTagClick: ((TagEntity,Boolean) -> Unit)?
) : MultiSelectionAdapter<TagEntity, TagMultiSelectionAdapter.ViewHolder>(
    tags,
    selectedIds,
    listener
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTagViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(item: TagEntity): Int = item.id

    inner class ViewHolder(
        private val binding: ItemTagViewBinding
    ) : MultiSelectionViewHolder<TagEntity>(binding.root) {

        override fun getCheckMarkView(): View = binding.ivCheckMark

        override fun bind(item: TagEntity, selected: Boolean) {
            super.bind(item, selected)
            with(binding) {
                chipName.text = item.name
                // Color.parseColor throws on a malformed color string, so a bad tag color fails
                // during bind.
                chipName.setTextColor(Color.parseColor(item.color))
                // The background reuses the tag's RGB with a 1A alpha prefix, for example
                // "#FF0000" becomes "#1AFF0000", giving a faint tint of the text color.
                chipName.chipBackgroundColor = ColorStateList.valueOf(
                    Color.parseColor("#1A" + item.color.replace("#","")))
                ivCheckMark.isChecked = selected
                // The handler passes the inverse of the state the row was bound with, which is
                // captured at bind time, so the row must be rebound after selectedIds changes for
                // the next tap to flip the right way.
                ivCheckMark.setOnClickListener {
                    listener.onItemClick(item, !selected)
                }
                // When onTagClick is set, chip taps go to it instead of the listener, and only the
                // check mark still reports to the listener.
                if(onTagClick != null) {
                    chipName.setOnClickListener {
                        onTagClick.invoke(item, !selected)
                    }
                    chipName.isCloseIconVisible = true
                } else {
                    chipName.setOnClickListener {
                        listener.onItemClick(item, !selected)
                    }
                }
            }
        }
    }
}
