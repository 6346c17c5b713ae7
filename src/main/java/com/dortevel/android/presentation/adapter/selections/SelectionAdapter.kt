/*
 * Shows a list of models as selectable rows in a RecyclerView, using single (radio) or multi
 * (checkbox) selection and either a two-line layout with an avatar or a three-line layout with a
 * header. Property references passed in pull the title, header, subtitle text or resource id and
 * avatar triple from each model, and selectedChecker turns a model into the integer id kept in a
 * shared selected-id set. Binding reads that set to check or uncheck each row. A row click flips
 * the row view's selected flag, updates its control, tells the listener and then updates the set
 * in setSelected. In single modes the clicked id replaces the whole set, and a posted full rebind
 * clears the old check.
 */
package com.dortevel.android.presentation.adapter.selections

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ViewMultiSelectionThreeLineBinding
import com.dortevel.android.databinding.ViewMultiSelectionTwoLineBinding
import com.dortevel.android.databinding.ViewSingleSelectionThreeLineBinding
import com.dortevel.android.databinding.ViewSingleSelectionTwoLineBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf
import kotlin.reflect.KProperty1

/**
 * selectedIds may be null, which means nothing starts selected. Only one of subtitle and
 * subtitleResId is read for a row, and the text property is tried first.
 */
@Suppress("UNCHECKED_CAST")
class SelectionAdapter<Model>(
    private val listener: SelectionListener<Model>,
    selectedIds: Set<Int>?,
    private var selectionType: SelectionType,
    private val selectedChecker: (item: Model) -> Int,
    private val header: KProperty1<Model, String?>? = null,
    private val title: KProperty1<Model, String>,
    private val subtitle: KProperty1<Model, String?>? = null,
    private val subtitleResId: KProperty1<Model, Int>? = null,
    private val avatar: KProperty1<Model, Triple<String, String, String?>?>? = null
) : BaseRecyclerAdapter<Model, SelectionViewHolder<Model>>() {

    /**
     * Set in onAttachedToRecyclerView. While it is null, the single-mode rebind in setSelected is
     * not posted at all.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The caller's set is copied into a new mutable set, so changes here never reach it.
     */
    private var _selectedIds = selectedIds?.toMutableSet() ?: mutableSetOf()
    /**
     * Filled by onBindViewHolder with the selection state each position had at its last bind.
     */
    private val _selectedPos = mutableMapOf<Int, Boolean?>()

    /**
     * Every row returns the same type, the ordinal of the current mode, so the whole list uses one
     * layout. For example, MULTI_ASSET gives three-line checkbox rows.
     */
    override fun getItemViewType(position: Int): Int {
        return selectionType.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectionViewHolder<Model> {
        // This maps the ordinal back to its layout and holder. Any view type outside the four
        // listed ordinals throws.
        return when (viewType) {
            SelectionType.SINGLE.ordinal -> {
                val binding = parent.inflateChild(ViewSingleSelectionTwoLineBinding::inflate)
                SingleSelectionViewHolder(binding = binding)
            }
            SelectionType.MULTI.ordinal -> {
                val binding = parent.inflateChild(ViewMultiSelectionTwoLineBinding::inflate)
                MultiSelectionViewHolder(binding = binding)
            }
            SelectionType.SINGLE_ASSET.ordinal -> {
                val binding = parent.inflateChild(ViewSingleSelectionThreeLineBinding::inflate)
                SingleSelectionAssetViewHolder(binding = binding)
            }
            SelectionType.MULTI_ASSET.ordinal -> {
                val binding = parent.inflateChild(ViewMultiSelectionThreeLineBinding::inflate)
                MultiSelectionAssetViewHolder(binding = binding)
            }
            else -> throw IllegalStateException("Wrong viewType")
        }
    }

    /**
     * Selection comes from the id set and not from the recycled view. So if the set holds {7} and
     * the item at this position maps to 7, the row binds as checked.
     */
    override fun onBindViewHolder(holder: SelectionViewHolder<Model>, position: Int) {
        val selected = _selectedIds.contains(getItemId(getItem(position)))
        _selectedPos[position] = selected
        holder.bind(getItem(position), selected)
    }

    /**
     * The reference is kept so setSelected can post a rebind onto this RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount() = items.size

    private fun getItemId(item: Model) = selectedChecker(item)

    /**
     * The listener hears the new state before the id set changes.
     */
    private fun setSelected(item: Model, selected: Boolean) {
        listener.onItemSelected(item, selected)
        when (selectionType) {
            SelectionType.SINGLE,
            SelectionType.SINGLE_ASSET -> {
                // In single modes the clicked id becomes the only entry, whatever the selected
                // flag is.
                _selectedIds.clear()
                _selectedIds.add(getItemId(item))
                // Rebind every row so the previously selected one gets unchecked
                recyclerView?.post {
                    notifyItemRangeChanged(0, itemCount)
                }
            }
            SelectionType.MULTI,
            SelectionType.MULTI_ASSET -> {
                // Multi modes add or remove just this id. The clicked row has already updated its
                // own checkbox, so nothing is rebound.
                if (selected) _selectedIds.add(getItemId(item))
                else _selectedIds.remove(getItemId(item))
            }
        }
    }

    /**
     * This replaces the set without notifying the adapter, so rows show the new ids only when they
     * are next bound.
     */
    fun updateSelectionIds(ids: Set<Int>) {
        _selectedIds = ids.toMutableSet()
    }

    /**
     * This switches to the two-line layouts. The view type changes with it, so new holders use the
     * new layout.
     */
    fun updateSelectionType(isMultiSelection: Boolean) {
        this.selectionType = if (isMultiSelection) SelectionType.MULTI else SelectionType.SINGLE
    }

    /**
     * This switches to the three-line layouts with a header line.
     */
    fun updateAssetSelectionType(isMultiSelection: Boolean) {
        this.selectionType = if (isMultiSelection) SelectionType.MULTI_ASSET else SelectionType.SINGLE_ASSET
    }

    /**
     * This is a two-line row with a radio button and an optional avatar.
     */
    inner class SingleSelectionViewHolder(
        private val binding: ViewSingleSelectionTwoLineBinding
    ) : SelectionViewHolder<Model>(binding) {
        override fun bind(item: Model, selected: Boolean) {
            val avatar = avatar?.get(item)
            val title = title.get(item)
            // A text subtitle wins whenever the property returns one. The
            // resource id is used only when no text property is given.
            val subtitle = (subtitle?.get(item)
                ?: subtitleResId?.get(item)?.let(binding.root.context::getString))

            // The avatar view is hidden when the avatar property is absent or returns null.
            binding.avatarView.visibleIf(avatar != null)
            if (avatar != null) {
                // The triple holds the image URL, then the id, then the initials, which may be null.
                binding.avatarView.load(
                    url = avatar.first,
                    userId = avatar.second,
                    textPlaceholder = avatar.third.orEmpty()
                )
            }
            binding.textViewTitle.text = title
            binding.textViewSubtitle.visibleIf(!subtitle.isNullOrEmpty())
            binding.textViewSubtitle.text = subtitle

            // Each click flips the row view's isSelected. The radio button mirrors the new value,
            // and that value is passed to setSelected.
            binding.root.setOnClickListener {
                it.isSelected = !it.isSelected
                binding.radioButton.isChecked = it.isSelected
                setSelected(item, it.isSelected)
            }

            // This is set last so the radio button matches the stored selection for the bound
            // item.
            binding.radioButton.isChecked = selected
        }
    }

    /**
     * This is a two-line row with a checkbox and an optional avatar.
     */
    inner class MultiSelectionViewHolder(
        private val binding: ViewMultiSelectionTwoLineBinding
    ) : SelectionViewHolder<Model>(binding) {
        override fun bind(item: Model, selected: Boolean) {
            val avatar = avatar?.get(item)
            val title = title.get(item)
            val subtitle = (subtitle?.get(item)
                ?: subtitleResId?.get(item)?.let(binding.root.context::getString))

            // Seeding the row's flag from the set makes a click toggle from the stored state. For
            // example, a selected row becomes false on its first click, and its id is removed.
            binding.root.isSelected = selected
            binding.root.setOnClickListener {
                it.isSelected = !it.isSelected
                binding.checkBox.isChecked = it.isSelected
                setSelected(item, it.isSelected)
            }

            binding.avatarView.visibleIf(avatar != null)
            if (avatar != null) {
                binding.avatarView.load(
                    url = avatar.first,
                    userId = avatar.second,
                    textPlaceholder = avatar.third.orEmpty()
                )
            }
            binding.textViewTitle.text = title
            binding.textViewSubtitle.visibleIf(!subtitle.isNullOrEmpty())
            binding.textViewSubtitle.text = subtitle

            binding.checkBox.isChecked = selected
        }
    }

    /**
     * This is a three-line row with a radio button and a header line above the title.
     */
    inner class SingleSelectionAssetViewHolder(
        private val binding: ViewSingleSelectionThreeLineBinding
    ) : SelectionViewHolder<Model>(binding) {
        override fun bind(item: Model, selected: Boolean) {
            val header = header?.get(item)
            val title = title.get(item)
            val subtitle = (subtitle?.get(item)
                ?: subtitleResId?.get(item)?.let(binding.root.context::getString))

            binding.textViewTitle.text = title
            binding.textViewSubtitle.visibleIf(!subtitle.isNullOrEmpty())
            binding.textViewSubtitle.text = subtitle

            // The header view is hidden when the header property is absent or gives null or empty
            // text.
            if (header.isNullOrEmpty()) binding.textViewHeader.visibility = View.GONE
            else binding.textViewHeader.text = header

            // This works the same way as the two-line single click: the row flag is flipped,
            // mirrored on the radio button and reported to setSelected.
            binding.root.setOnClickListener {
                it.isSelected = !it.isSelected
                binding.radioButton.isChecked = it.isSelected
                setSelected(item, it.isSelected)
            }

            binding.radioButton.isChecked = selected
        }
    }

    /**
     * This is a three-line row with a checkbox and a header line.
     */
    inner class MultiSelectionAssetViewHolder(
        private val binding: ViewMultiSelectionThreeLineBinding
    ) : SelectionViewHolder<Model>(binding) {
        override fun bind(item: Model, selected: Boolean) {
            val header = header?.get(item)
            val title = title.get(item)
            val subtitle = (subtitle?.get(item)
                ?: subtitleResId?.get(item)?.let(binding.root.context::getString))

            // The row's flag is seeded from the stored selection, as in the two-line multi row, so
            // the first click turns it to the opposite state.
            binding.root.isSelected = selected
            binding.root.setOnClickListener {
                it.isSelected = !it.isSelected
                binding.checkBox.isChecked = it.isSelected
                setSelected(item, it.isSelected)
            }

            binding.textViewTitle.text = title
            binding.textViewSubtitle.visibleIf(!subtitle.isNullOrEmpty())
            binding.textViewSubtitle.text = subtitle

            // As in the single asset row, a missing or empty header hides the header view.
            if (header.isNullOrEmpty()) binding.textViewHeader.visibility = View.GONE
            else binding.textViewHeader.text = header

            // The checkbox reflects the id set for the item being bound.
            binding.checkBox.isChecked = selected
        }
    }
}
