/*
 * Shows a single-choice list of Position enum values, each row a radio button with a localized
 * name and description. Selection is keyed by the enum ordinal: the constructor passes the initial
 * Position's ordinal as the selected id, and the lookup, selected-check and id methods all compare
 * ordinals. Clicks go to the listener with the selected flag unchanged.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.databinding.ItemPositionSelectionViewBinding
import com.dortevel.android.domain.enums.authentication.Position
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible

/**
 * canUnselect is passed to every ViewHolder, so it sets for the whole list whether a selected row
 * may be cleared; it defaults to false.
 */
class PositionSelectionAdapter(
    departments: List<Position>,
    selectedPosition: Position,
    private val listener: OnItemSelectionListener<Position>,
    private val canUnselect: Boolean = false
) : OneSelectedAdapter<Position>(departments, selectedPosition.ordinal) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSelectViewHolder<Position> =
        ViewHolder(parent)

    /**
     * Returns the list index of the Position whose ordinal equals id, or -1 when none matches,
     * including a null id; e.g. id 2 finds the entry with ordinal 2 even if the list holds only
     * some of the enum values.
     */
    override fun foundIndexByItemId(id: Int?): Int =
        items.indexOfFirst { it.ordinal == id }

    override fun isItemSelected(item: Position): Boolean = item.ordinal == selectedId

    override fun getItemId(item: Position): Int = item.ordinal

    override fun onItemSelected(item: Position, selected: Boolean) {
        // Unlike the other single-select adapters here, the selected flag is passed through, so
        // the listener can learn of a deselection.
        listener.onItemClick(item, selected)
    }

    /**
     * Declared inner so it can read canUnselect from the adapter.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemPositionSelectionViewBinding = parent.inflateChild(
            ItemPositionSelectionViewBinding::inflate
        )
    ) : OneSelectViewHolder<Position>(binding.root, canUnselect) {

        /**
         * The row layout holds both controls; for single choice the radio button is shown and the
         * checkbox hidden.
         */
        init {
            binding.radioButton.visible()
            binding.checkBox.gone()
        }

        override fun getCheckMarkView(): View = binding.radioButton

        override fun bind(item: Position, selected: Boolean) {
            super.bind(item, selected)
            // title and description are string resource ids, resolved through the holder's context
            // before being set on the text views.
            val name = context.getString(item.title)
            val description = context.getString(item.description)
            binding.tvName.text = name
            binding.tvDescription.text = description
        }
    }
}
