/*
 * Shows tags as two kinds of rows: a tag with isLocal set becomes a row offering to create a tag
 * from its name, and other tags become chips with a checkbox and an edit icon. The selectedIds set
 * decides which chips are bound as checked. Toggling a checkbox goes through onItemClick, which
 * updates the set and then calls onTagClicked. Assigning a new set redraws every row.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.databinding.ItemTagViewBinding
import com.dortevel.android.databinding.ItemTagViewCreateBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.visibleIf

class TagAdditionAdapter(
    private val onTagCreateClicked: (String) -> Unit,
    private val onTagClicked: (TagEntity, Boolean) -> Unit,
    private val onEditTagClicked: (TagEntity) -> Unit
) : BaseRecyclerAdapter<TagEntity, TagAdditionAdapter.ViewHolder>() {

    /**
     * Only assigning a new set calls notifyDataSetChanged; onItemClick changes the current set in
     * place, so a toggle does not rebind any rows.
     */
    var selectedIds: MutableSet<Int> = mutableSetOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The returned ordinal is turned back into a ViewType in onCreateViewHolder through
     * ViewType.values().
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).isLocal) {
            true -> ViewType.CREATE.ordinal
            false -> ViewType.LIST.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.LIST -> TagViewHolder(parent)
            ViewType.CREATE -> TagCreateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = getItem(position)
        holder.bind(tag, selectedIds.contains(tag.id))
    }

    abstract class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(tag: TagEntity, isSelected: Boolean)
    }

    inner class TagViewHolder(
        viewGroup: ViewGroup,
        private val binding: ItemTagViewBinding =
            viewGroup.inflateChild(ItemTagViewBinding::inflate)
    ) : ViewHolder(binding) {

        override fun bind(tag: TagEntity, isSelected: Boolean) {
            with(binding) {
                chipName.setText(tag.name)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so color and backgroundColor must be valid color strings such as "#FF0000".
                chipName.setTextColor(Color.parseColor(tag.color))
                chipName.chipBackgroundColor =
                    ColorStateList.valueOf(Color.parseColor(tag.backgroundColor))
                // The chip's close icon is swapped for an edit icon, and its click opens editing
                // instead of removing the chip.
                chipName.closeIcon =
                    ContextCompat.getDrawable(chipName.context, R.drawable.ic_edit_tag)
                chipName.isCloseIconVisible = true
                chipName.setOnCloseIconClickListener { onEditTagClicked.invoke(tag) }

                ivCheckMark.isChecked = isSelected
                // The click asks for the opposite of the bound state: a row bound as unchecked
                // sends selected = true.
                ivCheckMark.setOnClickListener { onItemClick(tag, !isSelected) }
            }
        }
    }

    inner class TagCreateViewHolder(
        viewGroup: ViewGroup,
        private val binding: ItemTagViewCreateBinding =
            viewGroup.inflateChild(ItemTagViewCreateBinding::inflate)
    ) : ViewHolder(binding) {

        override fun bind(tag: TagEntity, isSelected: Boolean) {
            with(binding) {
                // A blank name hides the whole create row.
                root.visibleIf(tag.name.isNotBlank())

                chipTag.setText(tag.name)
                buttonCreate.setOnClickListener {
                    onTagCreateClicked.invoke(tag.name)
                }
            }
        }
    }

    /**
     * Updates selectedIds before forwarding, so the callback sees the set already changed.
     */
    fun onItemClick(item: TagEntity, selected: Boolean) {
        if (selected) {
            selectedIds.add(item.id)
        } else {
            selectedIds.removeAll { it == item.id }
        }
        onTagClicked.invoke(item, selected)
    }

    /**
     * The order of the entries sets the view type numbers that getItemViewType returns.
     */
    enum class ViewType {
        LIST, CREATE
    }
}
