/*
 * Shows tags in a RecyclerView. Saved tags appear as selectable rows, and unsaved local tags
 * appear as a row that offers to create them. setItems replaces the tag list and the selected ids,
 * then refreshes the whole list when notify is true. Each bind reads the selected state from
 * selectedIds. A tap goes through onItemClick, which updates that set before passing the tag and
 * its new state to onTagSelected.
 */
package com.dortevel.android.feature.tags.ui.list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dortevel.android.feature.tags.databinding.FragmentTagListItemAddBinding
import com.dortevel.android.feature.tags.databinding.FragmentTagListItemBinding
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagId

internal class TagListAdapter(
	private val onTagSelected: (Tag, Boolean) -> Unit,
	private val onTagCreateClick: ((String) -> Unit)? = null
) : RecyclerView.Adapter<TagListAdapter.ViewHolder>() {

	/**
	 * The index in this list is the adapter position that getItem uses.
	 */
	private val items = mutableListOf<Tag>()
	/**
	 * setItems and onItemClick change this set in place, so this setter's refresh does not run for
	 * them.
	 */
	private var selectedIds: MutableSet<TagId> = mutableSetOf()
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	/**
	 * The ordinal serves as the int view type, and onCreateViewHolder turns it back through
	 * values(), so both sides stay in step if entries are reordered.
	 */
	enum class ViewType {
		LIST,
		CREATE
	}

	override fun getItemCount() = items.size

	// Local (not yet saved) tags are shown as a "create" row
	override fun getItemViewType(position: Int): Int {
		return getItem(position).isLocal.let {
			if (it) {
				ViewType.CREATE
			} else if (!it) {
				ViewType.LIST
			} else {
				throw NoWhenBranchMatchedException()
			}
		}.ordinal
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val ordinal = ViewType.values()[viewType]
		return when (ordinal) {
			ViewType.LIST -> TagViewHolder(parent)
			ViewType.CREATE -> TagCreateViewHolder(parent)
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val tag = getItem(position)
		holder.bind(tag, selectedIds.contains(tag.id))
	}

	@SuppressLint("NotifyDataSetChanged")
	fun setItems(items: List<Tag>, selectedIds: List<TagId>, notify: Boolean = true) {
		this.items.clear()
		this.selectedIds.clear()
		this.selectedIds.addAll(selectedIds)
		addItems(items, notify)
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun addItems(newItems: List<Tag>, notify: Boolean = true) {
		if (newItems.isNotEmpty()) {
			items.addAll(newItems)
		}
		// This runs even when newItems is empty, so setItems with no tags still redraws the
		// cleared list.
		if (notify) {
			notifyDataSetChanged()
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun onItemClick(item: Tag, selected: Boolean) {
		// The selection change is not redrawn here; the row shows its new state only when it is
		// bound again.
		if (selected) {
			selectedIds.add(item.id)
		} else {
			selectedIds.removeAll { it == item.id }
		}
		onTagSelected.invoke(item, selected)
	}

	private fun getItem(adapterPosition: Int): Tag = items[adapterPosition]

	internal abstract class ViewHolder(
		binding: ViewBinding
	) : RecyclerView.ViewHolder(binding.root) {
		abstract fun bind(tag: Tag, isSelected: Boolean)
	}

	internal inner class TagViewHolder(
		viewGroup: ViewGroup,
		private val binding: FragmentTagListItemBinding
	): ViewHolder(binding) {
		constructor(parent: ViewGroup): this(
			parent,
			parent.inflateChild(FragmentTagListItemBinding::inflate)
		)
		override fun bind(tag: Tag, isSelected: Boolean) {
			with(binding) {
				// isSelected is the value captured at bind, so each tap reports its inverse until
				// the row is rebound.
				root.setOnClickListener {
					checkBox.isChecked = isSelected
					onItemClick(tag, !isSelected)
				}
				tagView.setTag(tag)
				with(checkBox) {
					isChecked = isSelected
					setOnClickListener {
						onItemClick(tag, !isSelected)
					}
				}
			}
		}
	}

	internal inner class TagCreateViewHolder(
		viewGroup: ViewGroup,
		private val binding: FragmentTagListItemAddBinding
	): ViewHolder(binding) {
		constructor(parent: ViewGroup): this(
			parent,
			parent.inflateChild(FragmentTagListItemAddBinding::inflate)
		)
		override fun bind(tag: Tag, isSelected: Boolean) {
			with(binding) {
				with(root) {
					// A blank name hides the whole create row.
					visibleIf(tag.name.value.isNotBlank())
				}
				textViewTagName.text = tag.name.value
				buttonCreate.setOnClickListener {
					// Nothing happens if the adapter was built without onTagCreateClick.
					onTagCreateClick?.invoke(tag.name.value)
				}
			}
		}
	}

}
